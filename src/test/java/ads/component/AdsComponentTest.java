/*
 * Robolectric test that builds an AdsComponent from a j_2 parent, a RequestEnvironment, a
 * ModuleBuilder from SetProvider and a ParamsModule. It first calls every public provider through
 * Graphs.getEvery. It then checks what the loader and request handler hold, that each getter
 * returns one cached instance, and that the loader listener set is exactly the parent's two sets
 * plus this component's entries.
 */
package ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.j_2;

import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import params.ParamsModule;

@RunWith(RobolectricTestRunner.class)
public class AdsComponentTest {

    @Test
    public void graphBuildsFromItsParentAndHandsOutItsObjects() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        j_2 parent = new j_2(context);
        // The builder's host, view and options are filled before the component is built, so no
        // provider meets a null input.
        ModuleBuilder handlers = SetProvider.builder(0, 0);
        handlers.host = new AdHost();
        handlers.view = new View(context);
        handlers.options = new Built();
        RequestEnvironment environment = new RequestEnvironment(new RequestConfig(new JSONObject()), new RequestParams(), new RequestTracker(), "unit-1");
        AdsComponent component = new AdsComponent(parent, environment, handlers, new ParamsModule());

        Graphs.getEvery(component);
        // The loader's first part is the same ad source the getter returns.
        assertSame(component.getAdSource(), component.getLoader().parts[0]);
        assertNotNull(component.createBannerBundle());
        RequestHandler handler = component.createRequestHandler();
        // The handler keeps the builder's host at index 2.
        assertSame(handlers.host, handler.parts[2]);
        // At index 3 the handler holds an InteractionEvents whose first part is a set of exactly
        // two entries.
        assertEquals(2, ((Set<?>) ((InteractionEvents) handler.parts[3]).parts[0]).size());

        // Each getter called twice must return the same object, so these bindings are cached.
        assertSame(component.getLoaderProvider(), component.getLoaderProvider());
        assertSame(component.getRewardProvider(), component.getRewardProvider());
        assertSame(component.getAdSource(), component.getAdSource());
        assertSame(component.getAppEvents(), component.getAppEvents());
        assertSame(component.getPlacement(), component.getPlacement());
        assertSame(component.getCustomRenderer(), component.getCustomRenderer());
        assertSame(component.getNativeProvider(), component.getNativeProvider());
        assertSame(component.getVideoProvider(), component.getVideoProvider());

        Set<?> loaderListeners = component.eventListenerSet.get();
        assertTrue(loaderListeners.containsAll((Set<?>) parent.A1.get()));
        assertTrue(loaderListeners.containsAll((Set<?>) parent.B1.get()));
        assertTrue(loaderListeners.contains(component.listenerProvider.get()));
        assertTrue(loaderListeners.containsAll(component.listenerSetProvider.get()));
        // The exact count rules out extra or missing listeners beyond the four checks above.
        assertEquals(5, loaderListeners.size());
    }
}
