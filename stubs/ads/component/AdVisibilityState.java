package ads.component;

/** Stand-in for the ad SDK's ad visibility state, built from its parts. */
public class AdVisibilityState extends Built {
    public AdVisibilityState(Object... parts) {
        super(parts);
    }
}
