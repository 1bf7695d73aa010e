package ads.component;

/** Stand-in for the ad SDK's native host and native listener bindings. */
public final class NativeBindings {
    public static Factory nativeHost(Object... inputs) {
        return new Factory<>(NativeHost::new, inputs);
    }

    public static Factory nativeRewardListener(ModuleBuilder module, Object listener, Object executor) {
        return Factory.pair(listener, executor, module);
    }
}
