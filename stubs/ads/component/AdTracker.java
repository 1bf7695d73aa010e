package ads.component;

/** Stand-in for the ad SDK's ad tracker, built from its parts. */
public class AdTracker extends Built {
    public AdTracker(Object... parts) {
        super(parts);
    }
}
