package ads.component;

/** Stand-in for the ad SDK's video data factory and listener bindings; a listener binding pairs its first input with the second, its executor. */
public class ProviderTransformer<T> extends Factory<T> {
    /** The loader config listener of the renderers; index is the binding's number in the SDK. */
    public ProviderTransformer(Object listener, Object executor, int index) {
        super(PAIR, listener, executor);
    }

    public static Factory forVideoData(Object... inputs) {
        return new Factory<>(VideoData::new, inputs);
    }

    public static Factory forBinderShowableListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forRenderersRequesterListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forRenderersConfiguratorListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forRunnerLoaderListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forBinderLoaderListener(Object listener, Object executor) {
        return pair(listener, executor);
    }

    public static Factory forSignalBuilderListener(Object listener, Object executor) {
        return pair(listener, executor);
    }
}
