package ads.component;

/**
 * Stand-in for the ad SDK's request bindings. A listener binding pairs its first input with the
 * second, its executor; a listener-set binding gives the set of that pair.
 */
public class BindingFactory<T> extends Factory<T> {
    /** The listener set of the signal source on an executor; index is the binding's number in the SDK. */
    public BindingFactory(Object signals, Object executor, Object config, int index) {
        super(SET, signals, executor, config);
    }

    public static Factory session(Object... inputs) {
        return new Factory<>(AdSession::new, inputs);
    }

    public static Factory responseParser(Object... inputs) {
        return new Factory<>(ResponseParser::new, inputs);
    }

    public static Factory signalLoaderListeners(Object... inputs) {
        return set(inputs);
    }

    public static Factory bannerAppEventListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory signalAppEventListeners(Object... inputs) {
        return set(inputs);
    }

    public static Factory bannerAdSourceListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory bannerRenderListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory bannerCompletionListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory completionEvents(Object... inputs) {
        return new Factory<>(CompletionEvents::new, inputs);
    }

    public static Factory signalShowListeners(Object... inputs) {
        return set(inputs);
    }

    public static Factory showEvents(Object... inputs) {
        return new Factory<>(ShowEvents::new, inputs);
    }
}
