package ads.component;

/** Stand-in for the ad SDK's ad metadata, built from its parts. */
public class AdMetadata extends Built {
    public AdMetadata(Object... parts) {
        super(parts);
    }
}
