package ads.component;

/** Stand-in for the ad SDK's ad runner, built from its parts. */
public class AdRunner extends Built {
    public AdRunner(Object... parts) {
        super(parts);
    }
}
