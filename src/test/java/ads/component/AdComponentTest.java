/*
 * Robolectric test that builds an AdComponent from a k_2 parent, a RequestEnvironment, an
 * AdViewModule and ComponentParams. It first calls every public provider through Graphs.getEvery.
 * It then checks that created objects carry the inputs passed in and that each getter returns one
 * cached instance. Finally it checks that the clickHandlers set is exactly the parent's two sets
 * plus this component's listener and trackers.
 */
package ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import com.google.android.gms.internal.ads.k_2;

import componentparams.ComponentParams;

import java.util.Set;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdComponentTest {

    @Test
    public void graphBuildsFromItsParentAndHandsOutItsObjects() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        k_2 parent = new k_2(context);
        AdViewModule module = new AdViewModule();
        // All three module fields are filled before the component is built, so none of the
        // provider calls in getEvery meets a null input.
        module.sessionManager = new SessionManager();
        module.viewHost = new AdViewHost();
        module.view = new View(context);
        AdUnit adUnit = new AdUnit(new JSONObject());
        RequestEnvironment environment = new RequestEnvironment(adUnit, "unit-1", new SignalsSource(), new AdServiceConnector());
        AdComponent component = new AdComponent(parent, environment, module, new ComponentParams());

        // Run first, so a broken binding fails here before the object-specific asserts.
        Graphs.getEvery(component);
        // The renderer holds the very display state the getter returns, not a second copy.
        assertSame(component.getAdDisplayState(), component.createAdRenderer().parts[0]);
        assertNotNull(component.createAdPresenter());
        assertNotNull(component.createAdLoader());
        AdSession session = component.createAdSession();
        // The session's parts array is checked by position: index 1 is the application context,
        // index 3 the module's view host, and index 0 a config whose index 1 is the ad unit.
        assertSame(context, session.parts[1]);
        assertSame(module.viewHost, session.parts[3]);
        assertSame(adUnit, ((AdSessionConfig) session.parts[0]).parts[1]);

        // Each getter called twice must return the same object, so these bindings are cached per
        // component.
        assertSame(component.getAdLogger(), component.getAdLogger());
        assertSame(component.getAdEventRouter(), component.getAdEventRouter());
        assertSame(component.getAdStateHolder(), component.getAdStateHolder());
        assertSame(component.getAdDisplayState(), component.getAdDisplayState());
        assertSame(component.getAdOverlayController(), component.getAdOverlayController());
        assertSame(component.getRewardState(), component.getRewardState());
        assertSame(component.getAdOrchestrator(), component.getAdOrchestrator());
        assertSame(component.getPresentationState(), component.getPresentationState());
        assertSame(component.getAdStateTracker(), component.getAdStateTracker());
        assertSame(component.getAdLoadState(), component.getAdLoadState());

        Set<?> clickHandlers = component.clickHandlers.get();
        assertTrue(clickHandlers.containsAll((Set<?>) parent.A1.get()));
        assertTrue(clickHandlers.containsAll((Set<?>) parent.B1.get()));
        assertTrue(clickHandlers.contains(component.eventListeners.get()));
        assertTrue(clickHandlers.containsAll(component.visibilityTrackers.get()));
        // The exact count pins the union down: an extra or dropped member fails here even when all
        // four containment checks pass.
        assertEquals(5, clickHandlers.size());
    }
}
