package ads.component;

/** Stand-in for the ad SDK's bidder, built from its parts. */
public class Bidder extends Built {
    public Bidder(Object... parts) {
        super(parts);
    }
}
