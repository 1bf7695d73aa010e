package ads.component;

/** Stand-in for the ad SDK's timed events, built from its parts. */
public class TimedEvents extends Built {
    public TimedEvents(Object... parts) {
        super(parts);
    }
}
