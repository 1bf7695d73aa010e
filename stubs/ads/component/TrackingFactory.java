package ads.component;

import java.util.function.Function;

/** Stand-in for the ad SDK's view holder and load tracker factories. */
public class TrackingFactory<T> extends Factory<T> {
    TrackingFactory(Function<Object[], ?> make, Object... inputs) {
        super(make, inputs);
    }

    public static TrackingFactory viewHolder(Object host) {
        return new TrackingFactory<>(AdViewHolder::new, host);
    }

    public static Factory loadTracker(Object loaderEvents) {
        return new Factory<>(LoadTracker::new, loaderEvents);
    }

    /** The load tracker as a track listener on the default executor. */
    public static Factory trackListeners(Object loadTracker) {
        return set(loadTracker, ExecutorRegistry.defaultExecutor);
    }
}
