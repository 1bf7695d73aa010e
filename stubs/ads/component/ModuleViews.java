package ads.component;

import java.util.function.Function;

/** Stand-in for the ad SDK's handler module bindings: each reads the module's host or view. */
public class ModuleViews<T> extends Factory<T> {
    ModuleViews(Function<Object[], ?> make, ModuleBuilder module) {
        super(make, module);
    }

    public static ModuleViews host(ModuleBuilder module) {
        return new ModuleViews<>(v -> module.host, module);
    }

    public static ModuleViews rootView(ModuleBuilder module) {
        return new ModuleViews<>(v -> module.view, module);
    }

    public static ModuleViews nativeView(ModuleBuilder module) {
        return rootView(module);
    }
}
