package ads.component;

/** Stand-in for the ad SDK's ad overlay controller, built from its parts. */
public class AdOverlayController extends Built {
    public AdOverlayController(Object... parts) {
        super(parts);
    }
}
