package ads.component;

/** Stand-in for the ad SDK's rendered ad, built from its parts. */
public class RenderedAd extends Built {
    public RenderedAd(Object... parts) {
        super(parts);
    }
}
