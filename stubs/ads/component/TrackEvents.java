package ads.component;

/** Stand-in for the ad SDK's track events, built from its parts. */
public class TrackEvents extends Built {
    public TrackEvents(Object... parts) {
        super(parts);
    }
}
