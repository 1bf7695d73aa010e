package s4;

/** Stand-in for the ad SDK's caching provider: the DI library's one, under the SDK's name. */
public class gt0<T> extends a8.a_2<T> implements mt0<T> {
    public static final Object c = UNSET;

    public gt0(mt0<T> source) {
        super(source);
    }

    /** A lazy view of the provider: its first get() is kept. */
    public static <T> gt0<T> a(mt0<T> source) {
        return source instanceof gt0 ? (gt0<T>) source : new gt0<>(source);
    }
}
