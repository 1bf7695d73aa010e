package ads.component;

/** Stand-in for the ad SDK's ad video controller, built from its parts. */
public class AdVideoController extends Built {
    public AdVideoController(Object... parts) {
        super(parts);
    }
}
