package ads.component;

/** Stand-in for the ad SDK's ad display state, built from its parts. */
public class AdDisplayState extends Built {
    public AdDisplayState(Object... parts) {
        super(parts);
    }
}
