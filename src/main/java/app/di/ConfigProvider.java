package app.di;

import b8.i_2;

import q6.j0_2;

/**
 * Hands out the component's config on request.
 */
public class ConfigProvider implements na.a_2<i_2> {
    public final AppDependencies component;

    public ConfigProvider(AppDependencies component) {
        this.component = component;
    }

    @Override
    public i_2 get() {
        // Asks the component on every get(); this class keeps no value between calls.
        i_2 provided = component.getConfig();
        j0_2.q(provided, "Cannot return null from a non-@Nullable component method");
        return provided;
    }
}
