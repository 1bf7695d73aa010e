package ads.component;

/**
 * Stand-in for the ad SDK's listener factories. A listener binding pairs its first input with the
 * second, its executor; a listener-set binding gives the set of that pair.
 */
public class ListenerFactory<T> extends Factory<T> {
    /** The listener set of a tracker on an executor; index is the binding's number in the SDK. */
    public ListenerFactory(Object tracker, Object executor, Object config, int index) {
        super(SET, tracker, executor, config);
    }

    public static Factory adSessionFactory(Object... inputs) {
        return new Factory<>(AdSession::new, inputs);
    }

    public static Factory requestLoaderFactory(Object... inputs) {
        return new Factory<>(RequestLoader::new, inputs);
    }

    public static Factory eventListenersFactory(Object... inputs) {
        return set(inputs);
    }

    public static Factory showListenerFactory(Object... inputs) {
        return pair(inputs);
    }

    public static Factory showListenersFactory(Object... inputs) {
        return set(inputs);
    }

    public static Factory resultListenerFactory(Object... inputs) {
        return pair(inputs);
    }

    public static Factory videoAdListenerFactory(Object... inputs) {
        return pair(inputs);
    }

    public static Factory rewardListenerFactory(Object... inputs) {
        return pair(inputs);
    }

    public static Factory visibilityStateFactory(Object... inputs) {
        return new Factory<>(AdVisibilityState::new, inputs);
    }

    public static Factory closeListenersFactory(Object... inputs) {
        return set(inputs);
    }

    public static Factory eventTrackerFactory(Object... inputs) {
        return new Factory<>(AdEventTracker::new, inputs);
    }

    public static Factory adInfo(Object... inputs) {
        return new Factory<>(AdInfo::new, inputs);
    }

    public static Factory requestRewardListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory timerTimedListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory timedAppEventListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory requestAppEventListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory timerAdSourceListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory configListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory playbackMonitor(Object... inputs) {
        return new Factory<>(PlaybackMonitor::new, inputs);
    }
}
