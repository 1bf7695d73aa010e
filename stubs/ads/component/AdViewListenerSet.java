package ads.component;

/** Stand-in for the ad SDK's ad view listener set, built from its parts. */
public class AdViewListenerSet extends Built {
    public AdViewListenerSet(Object... parts) {
        super(parts);
    }
}
