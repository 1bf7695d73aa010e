package ads.component;

/** Stand-in for the ad SDK's native ad info, built from its parts. */
public class NativeAdInfo extends Built {
    public NativeAdInfo(Object... parts) {
        super(parts);
    }
}
