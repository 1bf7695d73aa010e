package ads.component;

/** Stand-in for the ad SDK's config events, built from its parts. */
public class ConfigEvents extends Built {
    public ConfigEvents(Object... parts) {
        super(parts);
    }
}
