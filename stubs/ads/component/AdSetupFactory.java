package ads.component;

/** Stand-in for the ad SDK's request builder factory. */
public final class AdSetupFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(RequestBuilder::new, inputs);
    }
}
