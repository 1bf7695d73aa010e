package ads.component;

/** Stand-in for the ad SDK's rendering controller factory. */
public final class AdComponentFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(RenderingController::new, inputs);
    }
}
