package ads.component;

/** Stand-in for the ad SDK's experiment factory. */
public class ConfigProvider<T> extends Factory<T> {
    public ConfigProvider(Object... inputs) {
        super(AdExperiment::new, inputs);
    }
}
