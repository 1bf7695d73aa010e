package ads.component;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for the ad SDK's set-binding builder: the two sizes are the counts of single and collection contributions. */
public class SetProviderBuilder {
    private final List<na.a_2<?>> individual;
    private final List<na.a_2<?>> collections;

    public SetProviderBuilder(int individual, int collections) {
        this.individual = new ArrayList<>(individual);
        this.collections = new ArrayList<>(collections);
    }

    public void addProvider(na.a_2<?> provider) {
        individual.add(provider);
    }

    public void addCollectionProvider(na.a_2<?> provider) {
        collections.add(provider);
    }

    public <T> SetProvider<T> build() {
        return new SetProvider<>(individual, collections);
    }
}
