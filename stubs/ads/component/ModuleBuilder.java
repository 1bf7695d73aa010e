package ads.component;

import android.view.View;

import java.util.Collections;
import java.util.Set;

/**
 * Stand-in for the ad SDK's set-binding builder under the name AdsComponent uses (add, addAll), which
 * AdsComponent also takes as its handler module: the ad's host, view and options.
 */
public class ModuleBuilder extends SetProviderBuilder {
    public Object host;
    public View view;
    public Object options;

    public ModuleBuilder(int individual, int collections) {
        super(individual, collections);
    }

    public void add(javax.inject.Provider<?> provider) {
        addProvider(provider);
    }

    public void addAll(javax.inject.Provider<?> provider) {
        addCollectionProvider(provider);
    }

    /** The module's interaction listeners: the hub, on the default executor. */
    public Set<ListenerPair<InteractionListener>> listeners(EventHub hub) {
        return Collections.singleton(new ListenerPair<>(hub, ExecutorRegistry.defaultExecutor));
    }
}
