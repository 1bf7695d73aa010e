package app.sequences;

import java.util.Iterator;

/** Stand-in for the Kotlin runtime's sequence type: a source of elements read through its iterator. */
public interface b_2<T> {
    Iterator<T> iterator();
}
