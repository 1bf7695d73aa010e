package ads.component;

/** Stand-in for the ad SDK's video data, built from its parts. */
public class VideoData extends Built {
    public VideoData(Object... parts) {
        super(parts);
    }
}
