package ads.component;

/** Stand-in for the ad SDK's view module bindings: each reads the module's session manager or view. */
public final class AdViewModuleFactory {
    public static Factory sessionManagerFactory(AdViewModule module) {
        return new Factory<>(v -> module.sessionManager, module);
    }

    public static Factory adViewFactory(AdViewModule module) {
        return new Factory<>(v -> module.view, module);
    }

    public static Factory rootViewFactory(AdViewModule module) {
        return adViewFactory(module);
    }
}
