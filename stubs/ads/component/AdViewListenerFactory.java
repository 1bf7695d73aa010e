package ads.component;

/** Stand-in for the ad SDK's view module listener bindings: the given listener on the default executor. */
public class AdViewListenerFactory<T> extends Factory<T> {
    /** The request listener of the web view settings; index is the binding's number in the SDK. */
    public AdViewListenerFactory(AdViewModule module, Object settings, int index) {
        super(PAIR, settings, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory clickListenersFactory(AdViewModule module, Object tracker) {
        return set(tracker, ExecutorRegistry.defaultExecutor, module);
    }

    public static Factory videoAdListenersFactory(AdViewModule module, Object tracker) {
        return clickListenersFactory(module, tracker);
    }
}
