package ads.component;

/** Stand-in for the ad SDK's banner bundle, built from its parts. */
public class BannerBundle extends Built {
    public BannerBundle(Object... parts) {
        super(parts);
    }
}
