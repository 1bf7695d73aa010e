/*
 * Adapts AppDependencies.getApplication() to a javax.inject Provider so the Application can be
 * injected. It stores nothing itself: every get() asks the dependencies again and throws a
 * NullPointerException if they return null.
 */
package app.di;

import android.app.Application;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public class ApplicationProvider implements Provider<Application> {
    public final AppDependencies appDependencies;

    public ApplicationProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
    }

    @Override
    public Application get() {
        Application  application =  appDependencies.getApplication();
        Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
