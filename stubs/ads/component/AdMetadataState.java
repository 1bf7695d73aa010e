package ads.component;

/** Stand-in for the ad SDK's ad metadata state, built from its parts. */
public class AdMetadataState extends Built {
    public AdMetadataState(Object... parts) {
        super(parts);
    }
}
