package ads.component;

/** Stand-in for the ad SDK's app events, built from its parts. */
public class AppEvents extends Built {
    public AppEvents(Object... parts) {
        super(parts);
    }
}
