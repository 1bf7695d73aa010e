package ads.component;

/** Stand-in for the ad SDK's video callbacks factory. */
public class VideoCallbacksProvider<T> extends Factory<T> {
    public VideoCallbacksProvider(SetProvider<?> callbacks) {
        super(VideoCallbacks::new, callbacks);
    }
}
