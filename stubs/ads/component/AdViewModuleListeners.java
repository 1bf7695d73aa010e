package ads.component;

/** Stand-in for the ad SDK's view module listener bindings: the given listener on the default executor, or the module on the given one. */
public final class AdViewModuleListeners {
    public static Factory pauseListenersFactory(AdViewModule module, Object tracker) {
        return Factory.set(tracker, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory formatListenerFactory(AdViewModule module, Object listener) {
        return Factory.pair(listener, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory overlayCallbackFactory(AdViewModule module, Object listener) {
        return formatListenerFactory(module, listener);
    }

    public static Factory metadataListenerFactory(AdViewModule module, Object executor) {
        return Factory.pair(module, executor);
    }
}
