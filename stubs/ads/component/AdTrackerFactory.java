package ads.component;

/** Stand-in for the ad SDK's ad tracker factory. */
public final class AdTrackerFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(AdTracker::new, inputs);
    }
}
