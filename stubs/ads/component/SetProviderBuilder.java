package ads.component;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's set-binding builder: the two sizes are the counts of single and collection contributions. */
public class SetProviderBuilder {
    private final List<javax.inject.Provider<?>> individual;
    private final List<javax.inject.Provider<?>> collections;

    public SetProviderBuilder(int individual, int collections) {
        this.individual = new ArrayList<>(individual);
        this.collections = new ArrayList<>(collections);
    }

    public void addProvider(javax.inject.Provider<?> provider) {
        individual.add(provider);
    }

    public void addCollectionProvider(javax.inject.Provider<?> provider) {
        collections.add(provider);
    }

    public <T> SetProvider<T> build() {
        return new SetProvider<>(individual, collections);
    }
}
