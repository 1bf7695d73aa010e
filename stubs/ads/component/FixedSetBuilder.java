package ads.component;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

/** Stand-in for the ad SDK's presized builder of an immutable set; null items are refused. */
public class FixedSetBuilder {
    private final Set<Object> items;

    public FixedSetBuilder(int size) {
        items = new LinkedHashSet<>(size * 2);
    }

    public void add(Object item) {
        items.add(NullChecks.checkNotNull(item));
    }

    public void addAll(Collection<?> collection) {
        for (Object item : collection) {
            add(item);
        }
    }

    public FixedSet<Object> build() {
        return new FixedSet<>(items);
    }
}
