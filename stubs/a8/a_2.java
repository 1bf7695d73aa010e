package a8;

/** Stand-in for the DI library's caching provider: the first get() of its source is kept. The ad SDK's caching providers extend it. */
public class a_2<T> implements na.a_2<T> {
    /** What the cache holds before the first get(). */
    public static final Object UNSET = new Object();
    private na.a_2<T> source;
    private volatile Object value = UNSET;

    public a_2(na.a_2<T> source) {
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
