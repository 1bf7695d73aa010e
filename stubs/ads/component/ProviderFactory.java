package ads.component;

/**
 * Stand-in for the ad SDK's request factories. A listener binding pairs its first input with the
 * second, its executor; a listener-set binding gives the set of that pair.
 */
public class ProviderFactory<T> extends Factory<T> {
    /** The render spec of the signals, signals holder and JS settings; index is the binding's number in the SDK. */
    public ProviderFactory(Object signals, Object signalsHolder, Object jsSettings, int index) {
        super(RenderSpec::new, signals, signalsHolder, jsSettings);
    }

    public static Factory forClientId(Object... inputs) {
        return new Factory<>(AdUnit::new, inputs);
    }

    public static Factory forNativeAdInfo(Object... inputs) {
        return new Factory<>(NativeAdInfo::new, inputs);
    }

    public static Factory forAdUnitListeners(Object... inputs) {
        return set(inputs);
    }

    public static Factory forBuilderRequesterListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory forBuilderLoaderListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory forLoaderListeners(Object... inputs) {
        return set(inputs);
    }

    public static Factory forBuilderCallbacksListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory forBuilderImpressionListener(Object... inputs) {
        return pair(inputs);
    }

    public static Factory forJsBridge(Object... inputs) {
        return new Factory<>(JsBridge::new, inputs);
    }

    public static Factory forSetListeners(Object... inputs) {
        return set(inputs);
    }

    public static Factory forListenerNotifier(Object... inputs) {
        return new Factory<>(ListenerNotifier::new, inputs);
    }
}
