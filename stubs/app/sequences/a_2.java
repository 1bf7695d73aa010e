package app.sequences;

import java.util.Iterator;

/** Stand-in for the Kotlin runtime's once-only sequence: wraps a sequence so that it can be iterated once only. */
public final class a_2<T> implements b_2<T> {
    private b_2<T> source;

    public a_2(b_2<T> source) {
        this.source = source;
    }

    @Override
    public synchronized Iterator<T> iterator() {
        if (source == null) {
            throw new IllegalStateException("This sequence can be consumed only once.");
        }
        Iterator<T> iterator = source.iterator();
        source = null;
        return iterator;
    }
}
