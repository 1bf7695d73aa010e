package ads.component;

/** Stand-in for the ad SDK's hub listener bindings: the event hub as a listener on the default executor. */
public final class HubListeners {
    public static Factory rewardListeners(ModuleBuilder module, Object hub) {
        return Factory.set(hub, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory renderListeners(ModuleBuilder module, Object hub) {
        return rewardListeners(module, hub);
    }
}
