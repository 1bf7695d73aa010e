/*
 * Builds one component's provider graph from a module. Three e8.h_2 providers, selected by index
 * 0, 1 and 2, feed four c8.b_2 providers that differ only in an index from 0 to 3. The order of
 * assignment matters: each c8.b_2 receives the session, inflater and dependency providers, so
 * those fields must be set first or it would capture nulls. Instances come from Builder, which
 * insists that module is set before build().
 */
package app.di;

import android.view.LayoutInflater;

import b8.n_2;

import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ComponentImpl implements Component {

    public Provider<c8.f_2> layoutProvider;
    public Provider<c8.e_2> viewFactoryProvider;
    public Provider<c8.a_2> cardProvider;
    public Provider<c8.d_2> cacheProvider;
    public Provider<n_2> sessionProvider;
    public Provider<LayoutInflater> inflaterProvider;
    public Provider<l8.h_2> dependencyProvider;

    public ComponentImpl(e8.g_2 module) {
        {
            // every provider except the dependency one is wrapped in an a8.a_2 unless it already is one
            Provider sessionSource = new e8.h_2(module, 0);
            this.sessionProvider = !(sessionSource instanceof a8.a_2) ? new a8.a_2(sessionSource) : sessionSource;

            Provider inflaterSource = new e8.h_2(module, 2);
            this.inflaterProvider = !(inflaterSource instanceof a8.a_2) ? new a8.a_2(inflaterSource) : inflaterSource;

            // Index 1 is kept unwrapped, so callers of dependencyProvider reach e8.h_2 directly
            // rather than through an a8.a_2.
            this.dependencyProvider = new e8.h_2(module, 1);

            // The final argument is the only difference between the four c8.b_2 providers: 2 here,
            // then 3, 0 and 1 for the layout, card and cache providers.
            Provider viewFactorySource = new c8.b_2(sessionProvider, inflaterProvider, dependencyProvider, 2);
            this.viewFactoryProvider = !(viewFactorySource instanceof a8.a_2) ? new a8.a_2(viewFactorySource) : viewFactorySource;

            Provider layoutSource = new c8.b_2(sessionProvider, inflaterProvider, dependencyProvider, 3);
            this.layoutProvider = !(layoutSource instanceof a8.a_2) ? new a8.a_2(layoutSource) : layoutSource;

            Provider cardSource = new c8.b_2(sessionProvider, inflaterProvider, dependencyProvider, 0);
            this.cardProvider = !(cardSource instanceof a8.a_2) ? new a8.a_2(cardSource) : cardSource;

            Provider cacheSource = new c8.b_2(sessionProvider, inflaterProvider, dependencyProvider, 1);
            this.cacheProvider = !(cacheSource instanceof a8.a_2) ? new a8.a_2(cacheSource) : cacheSource;

        }
    }

    public static ComponentImpl.Builder builder(){
        return new ComponentImpl.Builder();
    }

    public static final class Builder {
        public e8.g_2 module;

        public Component build() {
            // Throws when module is still null, so a component is never built without a module.
            Preconditions.checkBuilderRequirement(module, e8.g_2.class);
            return new ComponentImpl(module);
        }
    }
}
