package ads.component;

/** Stand-in for the ad SDK's ad policy, built from its parts. */
public class AdPolicy extends Built {
    public AdPolicy(Object... parts) {
        super(parts);
    }
}
