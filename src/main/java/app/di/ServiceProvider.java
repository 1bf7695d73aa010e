/*
 * Forwards each get() to AppDependencies.getCache() and fails with a NullPointerException when
 * that returns null. Nothing is stored between calls.
 */
package app.di;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public class ServiceProvider implements Provider<b8.a_2>{
   public final AppDependencies component;

    public ServiceProvider(AppDependencies component){
        this.component = component;
    }
    @Override
    public b8.a_2 get() {
        b8.a_2 provided = component.getCache();
        Preconditions.checkNotNull(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
