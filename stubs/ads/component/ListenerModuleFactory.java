package ads.component;

/** Stand-in for the ad SDK's listener module bindings: the given listener on the default executor. */
public final class ListenerModuleFactory {
    public static Factory eventListenerFactory(Object module, Object session) {
        return Factory.pair(session, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory overlayCallbackFactory(Object module, Object timer) {
        return Factory.pair(timer, ExecutorRegistry.defaultExecutor, module);
    }
}
