package ads.component;

/** Stand-in for the ad SDK's feature toggles, built from its parts. */
public class FeatureToggles extends Built {
    public FeatureToggles(Object... parts) {
        super(parts);
    }
}
