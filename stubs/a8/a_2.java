package a8;

/** Stand-in for Dagger's caching provider (DoubleCheck): the first get() of its source is kept. The ad SDK's caching providers extend it. */
public class a_2<T> implements javax.inject.Provider<T> {
    /** What the cache holds before the first get(). */
    public static final Object UNSET = new Object();
    private javax.inject.Provider<T> source;
    private volatile Object value = UNSET;

    public a_2(javax.inject.Provider<T> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        if (value == UNSET) {
            synchronized (this) {
                if (value == UNSET) {
                    value = source.get();
                    source = null;
                }
            }
        }
        return (T) value;
    }
}
