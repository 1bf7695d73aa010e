package ads.component;

/** Stand-in for the ad SDK's video callbacks, built from its parts. */
public class VideoCallbacks extends Built {
    public VideoCallbacks(Object... parts) {
        super(parts);
    }
}
