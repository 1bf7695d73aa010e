package ads.component;

/** Stand-in for the ad SDK's caching provider under its other name. */
public final class DoubleCheck<T> extends CachingProvider<T> {
    public DoubleCheck(na.a_2<T> source) {
        super(source);
    }
}
