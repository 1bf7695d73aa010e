/*
 * Holds the given set itself, not a copy, and its iterator cannot remove items.
 */
package ads.component;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;
import java.util.Set;

/** Stand-in for the ad SDK's immutable set. */
public final class FixedSet<E> extends AbstractSet<E> {
    private final Set<E> items;

    FixedSet(Set<E> items) {
        this.items = items;
    }

    public static FixedSetBuilder builderWithExpectedSize(int size) {
        return new FixedSetBuilder(size);
    }

    @Override
    public Iterator<E> iterator() {
        return Collections.unmodifiableSet(items).iterator();
    }

    @Override
    public int size() {
        return items.size();
    }
}
