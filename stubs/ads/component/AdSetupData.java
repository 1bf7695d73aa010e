package ads.component;

/** Stand-in for the ad SDK's ad setup data, built from its parts. */
public class AdSetupData extends Built {
    public AdSetupData(Object... parts) {
        super(parts);
    }
}
