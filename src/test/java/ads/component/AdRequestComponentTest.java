/*
 * Robolectric tests of an AdRequestComponent built from a ParentComponent, a six-part
 * RequestEnvironment, an AdHolder and a Mapper. The holder is shared by the component and the
 * tests, so setting holder.adData after construction changes what renderers created afterwards
 * report. One test walks the whole graph; the other two check media content for present, absent
 * and missing ad data.
 */
package ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import java.util.Set;

import mapping.Mapper;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdRequestComponentTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final ParentComponent parent = new ParentComponent(context);
    private final AdHolder holder = new AdHolder();
    private final AdRequestComponent component;

    /**
     * JUnit creates a new instance for each test method, so every test gets its own holder and
     * component.
     */
    public AdRequestComponentTest() {
        // The holder's view and size info are set before the component is built, so the provider
        // calls in getEvery find them.
        holder.view = new View(context);
        holder.sizeInfo = new AdSizeInfo();
        RequestEnvironment environment = new RequestEnvironment(new AdSignalsSource(new JSONObject()), new AdPolicy(), new AdEventSink(), new AdUnit(), new RequestParams(), new Bundle());
        component = new AdRequestComponent(parent, environment, holder, new Mapper());
    }

    @Test
    public void graphBuildsFromItsParentAndHandsOutItsObjects() throws Exception {
        Graphs.getEvery(component);
        // The signals request's first part is the same configurator the getter hands out.
        assertSame(component.getConfigurator(), component.createSignalsRequest().parts[0]);
        assertNotNull(component.createSignalsResponse());
        NativeAdRenderer renderer = component.createNativeRenderer();
        // The renderer keeps the holder's own view, and its spec's third part is the cached
        // component config.
        assertSame(holder.view, renderer.adView);
        assertSame(component.getComponentConfig(), renderer.rendererSpec.parts[2]);

        // Calling each getter twice must yield the same object, proving these bindings are cached.
        assertSame(component.getComponentConfig(), component.getComponentConfig());
        assertSame(component.getViewFactory(), component.getViewFactory());
        assertSame(component.getConfigurator(), component.getConfigurator());
        assertSame(component.getSignalsHolder(), component.getSignalsHolder());
        assertSame(component.getSignalStore(), component.getSignalStore());
        assertSame(component.getRenderingController(), component.getRenderingController());

        Set<?> adUnitListeners = component.adSetsAlt.get();
        assertTrue(adUnitListeners.containsAll((Set<?>) parent.sharedAdUnitListeners.get()));
        assertTrue(adUnitListeners.containsAll((Set<?>) parent.appAdUnitListeners.get()));
        assertTrue(adUnitListeners.contains(component.adRequestFlow.get()));
        assertTrue(adUnitListeners.containsAll(component.adSets.get()));
        // A count of 4 means the set is exactly the union checked above, with nothing extra.
        assertEquals(4, adUnitListeners.size());
    }

    @Test
    public void nativeRendererHasMediaContentWhenItIsAvailable() {
        // A MediaContent built with true is enough for the renderer to report media content.
        holder.adData = new AdData(new MediaContent(true));
        assertTrue(component.createNativeRenderer().hasMediaContent());
    }

    @Test
    public void nativeRendererHasNoMediaContentWhenUnavailableOrMissing() {
        // Three cases must all report false: media content marked unavailable, ad data with no
        // media content, and no ad data at all. The last shows a null holder.adData does not
        // throw.
        holder.adData = new AdData(new MediaContent(false));
        assertFalse(component.createNativeRenderer().hasMediaContent());
        holder.adData = new AdData();
        assertFalse(component.createNativeRenderer().hasMediaContent());
        holder.adData = null;
        assertFalse(component.createNativeRenderer().hasMediaContent());
    }
}
