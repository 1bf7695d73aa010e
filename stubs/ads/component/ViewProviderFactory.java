package ads.component;

/** Stand-in for the ad SDK's view binder factory. */
public final class ViewProviderFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(ViewBinder::new, inputs);
    }
}
