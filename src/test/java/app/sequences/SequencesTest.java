/*
 * Checks SequenceSupport.asSequence, which wraps an iterator as a Kotlin Sequence. toList copies
 * the elements in order and gives an empty list for an empty iterator. Once consumed, the sequence
 * throws IllegalStateException on another iterator() call. A null iterator is refused with
 * NullPointerException.
 */
package app.sequences;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.sequences.Sequence;

import org.junit.Test;

public class SequencesTest {

    @Test
    public void toListCopiesInOrder() {
        Sequence<String> sequence = SequenceSupport.asSequence(Arrays.asList("a", "b", "c").iterator());
        assertEquals(Arrays.asList("a", "b", "c"), SequenceUtilsKt.toList(sequence));
        assertEquals(Collections.emptyList(), SequenceUtilsKt.toList(SequenceSupport.asSequence(Collections.emptyIterator())));
    }

    @Test
    public void sequenceIteratesOnceOnly() {
        Sequence<Integer> sequence = SequenceSupport.asSequence(List.of(1, 2).iterator());
        SequenceUtilsKt.toList(sequence);
        assertThrows(IllegalStateException.class, sequence::iterator);
    }

    @Test
    public void nullIteratorRefused() {
        assertThrows(NullPointerException.class, () -> SequenceSupport.asSequence(null));
    }
}
