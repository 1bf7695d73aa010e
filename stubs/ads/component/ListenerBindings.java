/*
 * On get(), each listener binding gives one ListenerPair of the resolved listener and executor;
 * timedEvents and configTracker pass all resolved inputs to a constructor.
 */
package ads.component;

/** Stand-in for the ad SDK's timer and request listener bindings; a listener binding pairs its first input with the second, its executor. */
public final class ListenerBindings {
    public static Factory timerRewardListener(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory timerAppEventListener(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory timedEvents(Object... inputs) {
        return new Factory<>(TimedEvents::new, inputs);
    }

    public static Factory requestAdSourceListener(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory configTracker(Object... inputs) {
        return new Factory<>(ConfigTracker::new, inputs);
    }

    public static Factory requestNativeListener(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory timerOverlayListener(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory timerPlacementListener(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }

    public static Factory requestPlacementListener(Object listener, Object executor) {
        return Factory.pair(listener, executor);
    }
}
