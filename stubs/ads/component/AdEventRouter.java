package ads.component;

/** Stand-in for the ad SDK's ad event router, built from its parts. */
public class AdEventRouter extends Built {
    public AdEventRouter(Object... parts) {
        super(parts);
    }
}
