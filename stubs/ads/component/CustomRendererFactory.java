package ads.component;

/** Stand-in for the ad SDK's custom renderer factory. */
public final class CustomRendererFactory {
    public static Factory customRenderer(Object... inputs) {
        return new Factory<>(CustomRenderer::new, inputs);
    }
}
