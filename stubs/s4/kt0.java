package s4;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the ad SDK's set provider: each get() gives the set of every contribution. */
public final class kt0<T> implements mt0<Set<T>> {
    private final List<mt0<T>> individual;
    private final List<mt0<? extends Collection<T>>> collections;

    kt0(List<mt0<T>> individual, List<mt0<? extends Collection<T>>> collections) {
        this.individual = individual;
        this.collections = collections;
    }

    /** A builder sized for the given numbers of single and whole-set contributions. */
    public static <T> t0_2<T> a(int individual, int collections) {
        return new t0_2<>(individual, collections);
    }

    @Override
    public Set<T> get() {
        Set<T> set = new LinkedHashSet<>();
        for (mt0<T> p : individual) {
            set.add(p.get());
        }
        for (mt0<? extends Collection<T>> p : collections) {
            set.addAll(p.get());
        }
        return set;
    }
}
