package ads.component;

/** Stand-in for the ad SDK's handler module options binding. */
public final class ModuleOptions {
    public static Object options(ModuleBuilder module) {
        return module.options;
    }
}
