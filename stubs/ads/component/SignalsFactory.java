package ads.component;

/** Stand-in for the ad SDK's time source factory. */
public final class SignalsFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(TimeSource::new, inputs);
    }
}
