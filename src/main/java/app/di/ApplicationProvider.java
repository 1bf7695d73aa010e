package app.di;

import android.app.Application;

import q6.j0_2;

public class ApplicationProvider implements na.a_2<Application> {
    public final AppDependencies appDependencies;

    public ApplicationProvider(AppDependencies appDependencies) {
        this.appDependencies = appDependencies;
    }

    @Override
    public Application get() {
        // Fetched from the dependencies on each get(); this class holds no Application between
        // calls.
        Application  application =  appDependencies.getApplication();
        j0_2.q(application, "Cannot return null from a non-@Nullable component method");
        return application;
    }
}
