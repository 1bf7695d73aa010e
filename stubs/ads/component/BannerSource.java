package ads.component;

/** Stand-in for the ad SDK's banner source, built from its parts. */
public class BannerSource extends Built {
    public BannerSource(Object... parts) {
        super(parts);
    }
}
