package ads.component;

/** Stand-in for the ad SDK's ad signals, built from its parts. */
public class AdSignals extends Built {
    public AdSignals(Object... parts) {
        super(parts);
    }
}
