package ads.component;

/** Stand-in for the ad SDK's orchestrator factory. */
public final class AdOrchestratorFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(AdOrchestrator::new, inputs);
    }
}
