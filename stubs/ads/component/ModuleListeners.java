package ads.component;

/** Stand-in for the ad SDK's handler module listener bindings: the given listener on the default executor, or the module on the given one. */
public final class ModuleListeners {
    public static Factory contentNativeListener(ModuleBuilder module, Object listener) {
        return Factory.pair(listener, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory contentOverlayListener(ModuleBuilder module, Object listener) {
        return contentNativeListener(module, listener);
    }

    public static Factory placementListeners(ModuleBuilder module, Object hub) {
        return HubListeners.rewardListeners(module, hub);
    }

    public static Factory adapterListener(ModuleBuilder module, Object executor) {
        return Factory.pair(module, executor);
    }
}
