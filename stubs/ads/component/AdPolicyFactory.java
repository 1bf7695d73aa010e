package ads.component;

/** Stand-in for the ad SDK's ad policy factory. */
public class AdPolicyFactory<T> extends Factory<T> {
    public AdPolicyFactory(Object... inputs) {
        super(AdPolicy::new, inputs);
    }
}
