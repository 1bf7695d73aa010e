package s4;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Stand-in for the ad SDK's set provider builder. */
public final class t0_2<T> {
    private final List<mt0<T>> individual;
    private final List<mt0<? extends Collection<T>>> collections;

    t0_2(int individual, int collections) {
        this.individual = new ArrayList<>(individual);
        this.collections = new ArrayList<>(collections);
    }

    /** Adds a provider of one entry. */
    public void g(mt0<T> p) {
        individual.add(p);
    }

    /** Adds a provider of a whole set of entries. */
    public void h(mt0<? extends Collection<T>> p) {
        collections.add(p);
    }

    public kt0<T> l() {
        return new kt0<>(individual, collections);
    }
}
