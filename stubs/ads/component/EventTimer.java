package ads.component;

/** Stand-in for the ad SDK's event timer, built from its parts. */
public class EventTimer extends Built {
    public EventTimer(Object... parts) {
        super(parts);
    }
}
