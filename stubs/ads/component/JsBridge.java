package ads.component;

/** Stand-in for the ad SDK's js bridge, built from its parts. */
public class JsBridge extends Built {
    public JsBridge(Object... parts) {
        super(parts);
    }
}
