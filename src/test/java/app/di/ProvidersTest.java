/*
 * Tests the app.di provider classes and ComponentImpl. Four providers each return one getter of an
 * AppDependencies, or throw NullPointerException with a fixed message when that value is null. The
 * builder refuses to build until its module is set. A built component hands out the module's
 * session and inflater, a new dependencyProvider value on each call, and cached values from its
 * other providers.
 */
package app.di;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.app.Application;
import android.view.LayoutInflater;

import java.util.Collections;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ProvidersTest {

    /**
     * Builds an AppDependencies whose getters return the given objects unchanged, so each test
     * chooses real or null values per getter.
     */
    static AppDependencies deps(b8.i_2 config, Map<String, javax.inject.Provider<b8.n_2>> map, b8.a_2 cache, Application app) {
        return new AppDependencies() {
            public b8.i_2 getConfig() { return config; }
            public Map<String, javax.inject.Provider<b8.n_2>> getProviders() { return map; }
            public b8.a_2 getCache() { return cache; }
            public Application getApplication() { return app; }
        };
    }

    @Test
    public void providersHandOutTheirValue() {
        b8.i_2 config = new b8.i_2();
        Map<String, javax.inject.Provider<b8.n_2>> map = Collections.emptyMap();
        b8.a_2 cache = new b8.a_2();
        Application app = RuntimeEnvironment.getApplication();
        AppDependencies deps = deps(config, map, cache, app);

        // assertSame checks identity: each provider must hand back the exact object, not a copy.
        assertSame(config, new ConfigProvider(deps).get());
        assertSame(map, new MapProvider(deps).get());
        assertSame(cache, new ServiceProvider(deps).get());
        assertSame(app, new ApplicationProvider(deps).get());
    }

    @Test
    public void providersRefuseNull() {
        AppDependencies deps = deps(null, null, null, null);
        // All four providers use the same message, so it is checked word for word against each
        // one.
        String message = "Cannot return null from a non-@Nullable component method";
        assertEquals(message, assertThrows(NullPointerException.class, () -> new ConfigProvider(deps).get()).getMessage());
        assertEquals(message, assertThrows(NullPointerException.class, () -> new MapProvider(deps).get()).getMessage());
        assertEquals(message, assertThrows(NullPointerException.class, () -> new ServiceProvider(deps).get()).getMessage());
        assertEquals(message, assertThrows(NullPointerException.class, () -> new ApplicationProvider(deps).get()).getMessage());
    }

    @Test
    public void builderRefusesMissingModule() {
        IllegalStateException e = assertThrows(IllegalStateException.class, () -> ComponentImpl.builder().build());
        // The message names the module type that build() requires.
        assertEquals("e8.g_2 must be set", e.getMessage());
    }

    @Test
    public void componentWiresAndCachesItsProviders() {
        b8.n_2 session = new b8.n_2();
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        ComponentImpl.Builder builder = ComponentImpl.builder();
        // The module is assigned straight to the builder's field before build().
        builder.module = new e8.g_2(session, inflater);
        ComponentImpl component = (ComponentImpl) builder.build();

        assertSame(session, component.sessionProvider.get());
        assertSame(inflater, component.inflaterProvider.get());
        // Two calls give two different objects, so this provider is not cached.
        assertNotSame(component.dependencyProvider.get(), component.dependencyProvider.get());

        // The card is cached and built from the same session and inflater the module was given.
        c8.a_2 card = component.cardProvider.get();
        assertSame(card, component.cardProvider.get());
        assertSame(session, card.session);
        assertSame(inflater, card.inflater);
        assertSame(component.cacheProvider.get(), component.cacheProvider.get());
        assertSame(component.viewFactoryProvider.get(), component.viewFactoryProvider.get());
        assertSame(component.layoutProvider.get(), component.layoutProvider.get());
    }
}
