package ads.component;

/** Stand-in for the ad SDK's ad interaction controller, built from its parts. */
public class AdInteractionController extends Built {
    public AdInteractionController(Object... parts) {
        super(parts);
    }
}
