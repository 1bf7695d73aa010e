package ads.component;

/** Stand-in for the ad SDK's module listener bindings of the request graph: the given listener on the default executor. */
public final class ModuleBindings {
    public static Factory loaderListener(Object module, Object listener) {
        return Factory.pair(listener, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory overlayListener(Object module, Object listener) {
        return loaderListener(module, listener);
    }
}
