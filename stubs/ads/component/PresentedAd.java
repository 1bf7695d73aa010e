package ads.component;

/** Stand-in for the ad SDK's presented ad, built from its parts. */
public class PresentedAd extends Built {
    public PresentedAd(Object... parts) {
        super(parts);
    }
}
