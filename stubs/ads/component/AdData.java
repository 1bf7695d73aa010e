package ads.component;

/** Stand-in for the ad SDK's ad data, built from its parts; its media content is its MediaContent part. */
public class AdData extends Built {
    public AdData(Object... parts) {
        super(parts);
    }

    public MediaContent getMediaContent() {
        return part(MediaContent.class);
    }
}
