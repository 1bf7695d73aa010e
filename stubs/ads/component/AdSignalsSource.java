package ads.component;

/** Stand-in for the ad SDK's ad signals source, built from its parts. */
public class AdSignalsSource extends Built {
    public AdSignalsSource(Object... parts) {
        super(parts);
    }
}
