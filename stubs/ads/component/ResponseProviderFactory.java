package ads.component;

/** Stand-in for the ad SDK's response setup data factory. */
public final class ResponseProviderFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(AdSetupData::new, inputs);
    }
}
