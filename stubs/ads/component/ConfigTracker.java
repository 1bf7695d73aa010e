package ads.component;

/** Stand-in for the ad SDK's config tracker, built from its parts. */
public class ConfigTracker extends Built {
    public ConfigTracker(Object... parts) {
        super(parts);
    }
}
