package app.sequences;

import java.util.Iterator;

import kotlin.jvm.internal.Intrinsics;
import kotlin.sequences.ConstrainedOnceSequence;
import kotlin.sequences.Sequence;

import q6.g1_2;

public class SequenceSupport extends g1_2 {

    /**
     * Wraps the given iterator in a sequence that is constrained to a single iteration.
     */
    @SuppressWarnings("unchecked")
    public static final <T> Sequence<T> asSequence(Iterator<? extends T> iterator) {
        Intrinsics.checkNotNullParameter(iterator, "$this$asSequence");
        // Each iterator() call returns the same iterator, so elements read once are gone for later
        // callers.
        final Sequence<T> receiver = new Sequence<T>() {
            @Override
            public Iterator<T> iterator() {
                return (Iterator<T>) iterator;
            }
        };
        Intrinsics.checkNotNullParameter(receiver, "$this$constrainOnce");
        // Wraps only when the receiver is not already a ConstrainedOnceSequence, so repeated calls do not nest
        // wrappers.
        return !(receiver instanceof ConstrainedOnceSequence) ? new ConstrainedOnceSequence<>(receiver) : receiver;
    }
}
