package ads.component;

/** Stand-in for the ad SDK's ad unit, built from its parts. */
public class AdUnit extends Built {
    public AdUnit(Object... parts) {
        super(parts);
    }
}
