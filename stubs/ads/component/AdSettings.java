package ads.component;

/** Stand-in for the ad SDK's ad settings, built from its parts. */
public class AdSettings extends Built {
    public AdSettings(Object... parts) {
        super(parts);
    }
}
