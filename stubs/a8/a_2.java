package a8;

/** Stand-in for the DI library's caching provider: the first get() of its source is kept. */
public final class a_2<T> implements na.a_2<T> {
    private static final Object UNSET = new Object();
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
