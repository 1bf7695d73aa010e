package ads.component;

/** Stand-in for the ad SDK's load tracker, built from its parts. */
public class LoadTracker extends Built {
    public LoadTracker(Object... parts) {
        super(parts);
    }
}
