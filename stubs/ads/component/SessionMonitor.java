package ads.component;

/** Stand-in for the ad SDK's session monitor, built from its parts. */
public class SessionMonitor extends Built {
    public SessionMonitor(Object... parts) {
        super(parts);
    }
}
