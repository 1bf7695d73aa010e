package ads.component;

/** Stand-in for the ad SDK's playback factories. */
public class PlaybackFactory<T> extends Factory<T> {
    /** The load state of a request listener set; index is the binding's number in the SDK. */
    public PlaybackFactory(SetProvider<?> listeners, int index) {
        super(AdLoadState::new, listeners);
    }

    public static Factory webViewManagerFactory(Object sessionManager) {
        return new Factory<>(WebViewManager::new, sessionManager);
    }

    public static Factory playbackStateFactory(Object eventRouter) {
        return new Factory<>(AdPlaybackState::new, eventRouter);
    }

    public static Factory eventHandlersFactory(Object playbackState) {
        return set(playbackState, ExecutorRegistry.defaultExecutor);
    }
}
