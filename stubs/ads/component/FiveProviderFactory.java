package ads.component;

/** Stand-in for the ad SDK's ad metadata factory. */
public final class FiveProviderFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(AdMetadata::new, inputs);
    }
}
