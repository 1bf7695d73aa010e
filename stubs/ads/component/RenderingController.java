package ads.component;

/** Stand-in for the ad SDK's rendering controller, built from its parts. */
public class RenderingController extends Built {
    public RenderingController(Object... parts) {
        super(parts);
    }
}
