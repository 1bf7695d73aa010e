package ads.component;

/** Stand-in for the ad SDK's module listener provider: the given listener on the default executor. */
public class ModuleListenerProvider<T> extends Factory<T> {
    public ModuleListenerProvider(Object module, Object listener) {
        super(PAIR, listener, ExecutorRegistry.defaultExecutor, module);
    }
}
