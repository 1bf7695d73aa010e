package ads.component;

/** Stand-in for the ad SDK's provider type under its other name. */
public interface ValueProvider<T> extends Provider<T> {
}
