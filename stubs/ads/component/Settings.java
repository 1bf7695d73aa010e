package ads.component;

/** Stand-in for the ad SDK's settings, built from its parts. */
public class Settings extends Built {
    public Settings(Object... parts) {
        super(parts);
    }
}
