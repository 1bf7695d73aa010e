package ads.component;

/** Stand-in for the ad SDK's ad component configurator, built from its parts. */
public class AdComponentConfigurator extends Built {
    public AdComponentConfigurator(Object... parts) {
        super(parts);
    }
}
