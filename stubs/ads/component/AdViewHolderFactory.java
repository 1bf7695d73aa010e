package ads.component;

/** Stand-in for the ad SDK's view holder bindings. */
public final class AdViewHolderFactory {
    public static Factory adViewHolderFactory(Object... inputs) {
        return new Factory<>(AdViewHolder::new, inputs);
    }

    public static Factory clickListenerFactory(AdViewModule module, Object listener, Object executor) {
        return Factory.pair(listener, executor, module);
    }
}
