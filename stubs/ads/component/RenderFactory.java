package ads.component;

/** Stand-in for the ad SDK's session monitor factory. */
public final class RenderFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(SessionMonitor::new, inputs);
    }
}
