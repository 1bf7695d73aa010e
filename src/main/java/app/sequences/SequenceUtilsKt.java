/*
 * Copies every element of a sequence, in iteration order, into a new list and returns it
 * read-only.
 */
package app.sequences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class SequenceUtilsKt extends SequenceSupport {
    public static final <T> List<T> toList(Sequence<? extends T> it) {
        ArrayList<T> contentList = new ArrayList<>();

        Iterator<? extends T> iterator = it.iterator();

        while (iterator.hasNext()) {
            T elm = iterator.next();
            contentList.add(elm);
        }

        // Zero or one element yields the library's shared empty list or a singleton list instead
        // of the ArrayList.
        return CollectionsKt.optimizeReadOnlyList(contentList);
    }
}
