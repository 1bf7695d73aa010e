package ads.component;

/** Stand-in for the ad SDK's caching provider under its other name. */
public final class DoubleCheck<T> extends CachingProvider<T> {
    public DoubleCheck(javax.inject.Provider<T> source) {
        super(source);
    }
}
