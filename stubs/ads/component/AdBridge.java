package ads.component;

/** Stand-in for the ad SDK's ad bridge, built from its parts. */
public class AdBridge extends Built {
    public AdBridge(Object... parts) {
        super(parts);
    }
}
