package ads.component;

/** Stand-in for the ad SDK's ad event tracker, built from its parts. */
public class AdEventTracker extends Built {
    public AdEventTracker(Object... parts) {
        super(parts);
    }
}
