package ads.component;

/** Stand-in for the ad SDK's ad info, built from its parts. */
public class AdInfo extends Built {
    public AdInfo(Object... parts) {
        super(parts);
    }
}
