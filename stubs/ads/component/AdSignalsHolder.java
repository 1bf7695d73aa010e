package ads.component;

/** Stand-in for the ad SDK's ad signals holder, built from its parts. */
public class AdSignalsHolder extends Built {
    public AdSignalsHolder(Object... parts) {
        super(parts);
    }
}
