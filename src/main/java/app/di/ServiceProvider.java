package app.di;

import q6.j0_2;

public class ServiceProvider implements na.a_2<b8.a_2>{
   public final AppDependencies component;

    public ServiceProvider(AppDependencies component){
        this.component = component;
    }
    @Override
    public b8.a_2 get() {
        // The class name aside, this returns the component's cache on every call.
        b8.a_2 provided = component.getCache();
        j0_2.q(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
