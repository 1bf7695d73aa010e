package ads.component;

/** Stand-in for the ad SDK's ad logger factory; the last input is the binding's number in the SDK. */
public class AdLoggerFactory<T> extends Factory<T> {
    public AdLoggerFactory(Object... inputs) {
        super(AdLogger::new, inputs);
    }
}
