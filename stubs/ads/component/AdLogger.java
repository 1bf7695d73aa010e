package ads.component;

/** Stand-in for the ad SDK's ad logger, built from its parts. */
public class AdLogger extends Built {
    public AdLogger(Object... parts) {
        super(parts);
    }
}
