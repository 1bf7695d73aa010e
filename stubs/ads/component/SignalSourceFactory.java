package ads.component;

/** Stand-in for the ad SDK's signal source factory. */
public final class SignalSourceFactory {
    public static Factory signalSource(Object... inputs) {
        return new Factory<>(SignalSource::new, inputs);
    }
}
