package ads.component;

/** Stand-in for the ad SDK's native events, built from its parts. */
public class NativeEvents extends Built {
    public NativeEvents(Object... parts) {
        super(parts);
    }
}
