package ads.component;

/** Stand-in for the ad SDK's ad component config, built from its parts. */
public class AdComponentConfig extends Built {
    public AdComponentConfig(Object... parts) {
        super(parts);
    }
}
