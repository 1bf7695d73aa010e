package ads.component;

/** Stand-in for the ad SDK's bridge bindings. */
public final class BridgeFactory {
    public static Factory bridgeFactory(Object... inputs) {
        return new Factory<>(AdBridge::new, inputs);
    }

    /** A new bridge built from the inputs, as a listener on the default executor. */
    public static Factory formatListenerFactory(Object... inputs) {
        return new Factory<>(v -> new ListenerPair<>(new AdBridge(v), ExecutorRegistry.defaultExecutor), inputs);
    }
}
