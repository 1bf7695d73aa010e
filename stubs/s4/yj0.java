package s4;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the ad SDK's immutable set builder. */
public final class yj0 {
    private final Set<Object> items;

    yj0(int size) {
        items = new LinkedHashSet<>(size);
    }

    public void e(Object item) {
        items.add(item);
    }

    public void f(Collection<?> more) {
        items.addAll(more);
    }

    /**
     * i() hands out a read-only view of the live set, so later e() or f() calls still show in it,
     * unlike an immutable set, which never changes once built.
     */
    public Set<Object> i() {
        return Collections.unmodifiableSet(items);
    }
}
