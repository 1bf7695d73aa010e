package ads.component;

/** Stand-in for the ad SDK's video state, built from its parts. */
public class VideoState extends Built {
    public VideoState(Object... parts) {
        super(parts);
    }
}
