package ads.component;

/** Stand-in for the ad SDK's interaction controller factory. */
public final class InteractionControllerFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(AdInteractionController::new, inputs);
    }
}
