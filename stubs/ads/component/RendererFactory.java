package ads.component;

import listeners.ListenerModule;

/** Stand-in for the ad SDK's presenter listener bindings: the given listener on the default executor. */
public class RendererFactory<T> extends Factory<T> {
    /** The set of the render spec's presenter listener. */
    public RendererFactory(AdHolder holder, Object renderSpec) {
        super(SET, renderSpec, ExecutorRegistry.defaultExecutor, holder);
    }

    /** The client's presenter listener. */
    public RendererFactory(ListenerModule module, Object listener) {
        super(PAIR, listener, ExecutorRegistry.defaultExecutor, module);
    }
}
