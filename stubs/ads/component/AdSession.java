package ads.component;

/** Stand-in for the ad SDK's ad session, built from its parts. */
public class AdSession extends Built {
    public AdSession(Object... parts) {
        super(parts);
    }
}
