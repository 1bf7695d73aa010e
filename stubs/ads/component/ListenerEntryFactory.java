package ads.component;

/** Stand-in for the ad SDK's listener module bindings of the request graph: the given listener on the default executor. */
public final class ListenerEntryFactory {
    public static Factory forAdUnitListener(Object module, Object listener) {
        return Factory.pair(listener, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory forOverlayListener(Object module, Object listener) {
        return forAdUnitListener(module, listener);
    }
}
