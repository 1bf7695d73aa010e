package ads.component;

/** Stand-in for the ad SDK's ad session config, built from its parts. */
public class AdSessionConfig extends Built {
    public AdSessionConfig(Object... parts) {
        super(parts);
    }
}
