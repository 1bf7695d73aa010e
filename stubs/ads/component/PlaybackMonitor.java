package ads.component;

/** Stand-in for the ad SDK's playback monitor, built from its parts. */
public class PlaybackMonitor extends Built {
    public PlaybackMonitor(Object... parts) {
        super(parts);
    }
}
