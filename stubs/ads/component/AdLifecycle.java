package ads.component;

/** Stand-in for the ad SDK's ad lifecycle, built from its parts. */
public class AdLifecycle extends Built {
    public AdLifecycle(Object... parts) {
        super(parts);
    }
}
