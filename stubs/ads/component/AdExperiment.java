package ads.component;

/** Stand-in for the ad SDK's ad experiment, built from its parts. */
public class AdExperiment extends Built {
    public AdExperiment(Object... parts) {
        super(parts);
    }
}
