package ads.component;

import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Stand-in for the ad SDK's set binding: get() gives the set of every contribution. */
public final class SetProvider<T> implements ValueProvider<Set<T>> {
    private final List<javax.inject.Provider<?>> individual;
    private final List<javax.inject.Provider<?>> collections;

    SetProvider(List<javax.inject.Provider<?>> individual, List<javax.inject.Provider<?>> collections) {
        this.individual = individual;
        this.collections = collections;
    }

    public static ModuleBuilder builder(int individual, int collections) {
        return new ModuleBuilder(individual, collections);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Set<T> get() {
        Set<Object> set = new LinkedHashSet<>();
        for (javax.inject.Provider<?> provider : individual) {
            set.add(NullChecks.checkNotNull(provider.get()));
        }
        for (javax.inject.Provider<?> provider : collections) {
            set.addAll((Collection<?>) provider.get());
        }
        return (Set<T>) Collections.unmodifiableSet(set);
    }
}
