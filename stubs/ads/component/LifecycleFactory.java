package ads.component;

/** Stand-in for the ad SDK's lifecycle factories; a listener binding pairs its first input with the second, its executor. */
public class LifecycleFactory<T> extends Factory<T> {
    /** The web view settings of a state holder and ad unit; index is the binding's number in the SDK. */
    public LifecycleFactory(Object stateHolder, Object adUnit, int index) {
        super(WebViewSettings::new, stateHolder, adUnit);
    }

    public static Factory clickListenerFactory(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory showListenerFactory(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory videoControllerFactory(Object... inputs) {
        return new Factory<>(AdVideoController::new, inputs);
    }

    public static Factory resultListenerFactory(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory signalsHolderFactory(Object... inputs) {
        return new Factory<>(SignalsHolder::new, inputs);
    }

    public static Factory formatListenerFactory(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory overlayCallbackFactory(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory pauseListenerFactory(Object listener, Object executor) {
        return pair(listener, executor);
    }
}
