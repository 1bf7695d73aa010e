package ads.component;

/** Stand-in for the ad SDK's set-listener binding: the set of the render spec's listener on the default executor. */
public class ListenerSetFactory<T> extends Factory<T> {
    public ListenerSetFactory(AdHolder holder, Object renderSpec) {
        super(SET, renderSpec, ExecutorRegistry.defaultExecutor, holder);
    }
}
