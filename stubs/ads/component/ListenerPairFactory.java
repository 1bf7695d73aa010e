package ads.component;

/** Stand-in for the ad SDK's module listener binding: the given listener on the default executor. */
public class ListenerPairFactory<T> extends Factory<T> {
    public ListenerPairFactory(Object module, Object listener) {
        super(PAIR, listener, ExecutorRegistry.defaultExecutor, module);
    }
}
