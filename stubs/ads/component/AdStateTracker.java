package ads.component;

/** Stand-in for the ad SDK's ad state tracker, built from its parts. */
public class AdStateTracker extends Built {
    public AdStateTracker(Object... parts) {
        super(parts);
    }
}
