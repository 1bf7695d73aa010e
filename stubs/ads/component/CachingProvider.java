package ads.component;

/** Stand-in for the ad SDK's caching provider: the DI library's caching provider (a8.a_2) under the ad SDK's name. */
public class CachingProvider<T> extends a8.a_2<T> implements ValueProvider<T> {
    public static final Object UNINITIALIZED = UNSET;

    public CachingProvider(javax.inject.Provider<T> source) {
        super(source);
    }
}
