package ads.component;

/** Stand-in for the ad SDK's time source, built from its parts. */
public class TimeSource extends Built {
    public TimeSource(Object... parts) {
        super(parts);
    }
}
