package app.sequences;

import java.util.Iterator;

import q6.g1_2;

public class SequenceSupport extends g1_2 {

    /**
     * Wraps the given iterator in a sequence that is constrained to a single iteration.
     */
    @SuppressWarnings("unchecked")
    public static final <T> b_2<T> asSequence(Iterator<? extends T> iterator) {
        w.d_2.i(iterator, "$this$asSequence");
        // Each iterator() call returns the same iterator, so elements read once are gone for later
        // callers.
        final b_2<T> receiver = new b_2<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        w.d_2.i(receiver, "$this$constrainOnce");
        // Wraps only when the receiver is not already an a_2, so repeated calls do not nest
        // wrappers.
        return !(receiver instanceof a_2) ? new a_2<>(receiver) : receiver;
    }
}
