package ads.component;

/** Stand-in for the ad SDK's ad audio state, built from its parts. */
public class AdAudioState extends Built {
    public AdAudioState(Object... parts) {
        super(parts);
    }
}
