package ads.component;

/** Stand-in for the ad SDK's ad playback state, built from its parts. */
public class AdPlaybackState extends Built {
    public AdPlaybackState(Object... parts) {
        super(parts);
    }
}
