package app.di;

import b8.n_2;

import java.util.Map;

import q6.j0_2;

public class MapProvider implements na.a_2<Map<String, na.a_2<n_2>>> {
    public final AppDependencies component;

    public MapProvider(AppDependencies component){
        this.component = component;
    }
    @Override
    public Map<String, na.a_2<n_2>> get() {
        // Fetched from the component on each call; this class neither keeps nor alters the map.
        Map<String, na.a_2<n_2>> provided = component.getProviders();
        j0_2.q(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
