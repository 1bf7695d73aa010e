package ads.component;

/** Stand-in for the ad SDK's ad measurer, built from its parts. */
public class AdMeasurer extends Built {
    public AdMeasurer(Object... parts) {
        super(parts);
    }
}
