package ads.component;

/** Stand-in for the ad SDK's ad timer, built from its parts. */
public class AdTimer extends Built {
    public AdTimer(Object... parts) {
        super(parts);
    }
}
