package ads.component;

/** Stand-in for the ad SDK's ad orchestrator, built from its parts. */
public class AdOrchestrator extends Built {
    public AdOrchestrator(Object... parts) {
        super(parts);
    }
}
