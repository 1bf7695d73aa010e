/*
 * Forwards each get() to AppDependencies.getConfig() and throws a NullPointerException rather than
 * returning null. It caches nothing, so every call asks the component again.
 */
package app.di;

import b8.i_2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public class ConfigProvider implements Provider<i_2> {
    public final AppDependencies component;

    public ConfigProvider(AppDependencies component) {
        this.component = component;
    }

    @Override
    public i_2 get() {
        i_2 provided = component.getConfig();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
