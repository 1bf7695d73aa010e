package ads.component;

/** Stand-in for the ad SDK's video events, built from its parts. */
public class VideoEvents extends Built {
    public VideoEvents(Object... parts) {
        super(parts);
    }
}
