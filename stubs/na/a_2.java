package na;

/** Stand-in for the DI library's provider type: hands out a value on each get(). */
public interface a_2<T> {
    T get();
}
