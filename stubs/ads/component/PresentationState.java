package ads.component;

/** Stand-in for the ad SDK's presentation state, built from its parts. */
public class PresentationState extends Built {
    public PresentationState(Object... parts) {
        super(parts);
    }
}
