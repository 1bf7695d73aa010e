package ads.component;

/** Stand-in for the ad SDK's renderers factory: a new AdRenderers on each get(). */
public final class NativeAdProvider {
    public static final Factory<AdRenderers> INSTANCE = new Factory<>(AdRenderers::new);
}
