package ads.component;

/** Stand-in for the ad SDK's native host, built from its parts. */
public class NativeHost extends Built {
    public NativeHost(Object... parts) {
        super(parts);
    }
}
