package ads.component;

/** Stand-in for the ad SDK's signals and rendering tracker factories. */
public final class TrackerFactory {
    public static Factory signalsFactory(Object... inputs) {
        return new Factory<>(AdSignals::new, inputs);
    }

    public static Factory renderingTrackerFactory(Object... inputs) {
        return new Factory<>(RenderingTracker::new, inputs);
    }
}
