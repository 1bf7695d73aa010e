package q9;

/** Stand-in for the reactive library's Observable base class. */
public abstract class d_2<T> {
}
