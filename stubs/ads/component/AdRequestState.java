package ads.component;

/** Stand-in for the ad SDK's ad request state, built from its parts. */
public class AdRequestState extends Built {
    public AdRequestState(Object... parts) {
        super(parts);
    }
}
