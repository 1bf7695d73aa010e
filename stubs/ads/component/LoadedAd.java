package ads.component;

/** Stand-in for the ad SDK's loaded ad, built from its parts. */
public class LoadedAd extends Built {
    public LoadedAd(Object... parts) {
        super(parts);
    }
}
