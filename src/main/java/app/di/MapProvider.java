/*
 * Exposes AppDependencies.getProviders() as an injectable Provider. It returns the same map
 * instance the component hands back and throws a NullPointerException instead of returning null.
 */
package app.di;

import b8.n_2;

import java.util.Map;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public class MapProvider implements Provider<Map<String, Provider<n_2>>> {
    public final AppDependencies component;

    public MapProvider(AppDependencies component){
        this.component = component;
    }
    @Override
    public Map<String, Provider<n_2>> get() {
        Map<String, Provider<n_2>> provided = component.getProviders();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
