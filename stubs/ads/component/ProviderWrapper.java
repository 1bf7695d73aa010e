package ads.component;

/** Stand-in for the ad SDK's runner and signal source factories and listener bindings; a listener binding pairs its first input with the second, its executor. */
public class ProviderWrapper<T> extends Factory<T> {
    /** The loader config listener of the runner; index is the binding's number in the SDK. */
    public ProviderWrapper(Object listener, Object executor, int index) {
        super(PAIR, listener, executor);
    }

    public static Factory forRenderersShowableListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forBinderRequesterListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forRenderersLoaderListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forRunner(Object... inputs) {
        return new Factory<>(AdRunner::new, inputs);
    }

    public static Factory forSignalSource(Object... inputs) {
        return new Factory<>(SignalSource::new, inputs);
    }

    public static Factory forBinderPresenterListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forRenderersOverlayListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forRenderersPreloadListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forBinderPreloadListener(Object listener, Object executor) {
        return pair(listener, executor);
    }
}
