package ads.component;

/** Stand-in for the ad SDK's ad load state, built from its parts. */
public class AdLoadState extends Built {
    public AdLoadState(Object... parts) {
        super(parts);
    }
}
