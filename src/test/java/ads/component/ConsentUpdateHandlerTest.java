/*
 * Tests ConsentUpdateHandler.handleParams. A listener registered on zzr.zzlt() records each event
 * and fails on any name but setConsent. setUp turns every Flags value on, clears the idless value,
 * builds the handler and creates OfflineUpload.db, so each test starts from the same state.
 * tearDown removes the listener so it does not record events from later tests.
 */
package ads.component;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.zzr;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiConsumer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentUpdateHandlerTest {
    private final List<Object> events = new ArrayList<>();
    /**
     * An assertion failing inside the listener is thrown during handleParams, so the test stops at
     * that call.
     */
    private final BiConsumer<String, Object> listener = (name, event) -> {
        assertEquals("setConsent", name);
        events.add(event);
    };
    private final Context context = RuntimeEnvironment.getApplication();
    private ConsentUpdateHandler handler;

    @Before
    public void setUp() {
        zzr.zzlt().addListener(listener);
        // The util is reached through a static accessor and could keep a value from an earlier
        // test, so it is reset to null here.
        zzr.zzkz().getUtil().idless = null;
        for (Flags flag : Flags.values()) {
            ServiceRegistry.instance.flagStore.set(flag, true);
        }
        handler = new ConsentUpdateHandler(context);
        // The database is created after the handler, so its deletion in the first test comes from
        // handleParams itself. close() releases the handle so the file can be removed.
        context.openOrCreateDatabase("OfflineUpload.db", Context.MODE_PRIVATE, null).close();
    }

    @After
    public void tearDown() {
        zzr.zzlt().removeListener(listener);
    }

    /**
     * A new map per call, so a handler that removes keys cannot affect the next test.
     */
    private static Map<String, String> params() {
        Map<String, String> params = new HashMap<>();
        params.put("gad_idless", "TRUE");
        params.put("npa", "1");
        params.put("consent", "granted");
        return params;
    }

    @Test
    public void consentDispatchedWithoutIdlessAndDatabaseDeleted() {
        handler.handleParams(params());
        assertEquals(1, events.size());
        Bundle bundle = ((ConsentEvent) events.get(0)).params;
        // Two entries: gad_idless is taken out of the consent bundle while npa and consent pass
        // through unchanged.
        assertEquals(2, bundle.size());
        assertEquals("1", bundle.getString("npa"));
        assertEquals("granted", bundle.getString("consent"));
        assertFalse(bundle.containsKey("gad_idless"));
        assertFalse(context.getDatabasePath("OfflineUpload.db").exists());
        // The string TRUE from gad_idless ends up as Boolean.TRUE on the handler's util.
        assertEquals(Boolean.TRUE, handler.adUtil.idless);
    }

    @Test
    public void consentFlagOffDispatchesNothing() {
        // Only setConsentEnabled is off, so no event is sent but idless is still set. Idless
        // handling is therefore not behind that flag.
        ServiceRegistry.instance.flagStore.set(Flags.setConsentEnabled, false);
        handler.handleParams(params());
        assertTrue(events.isEmpty());
        assertEquals(Boolean.TRUE, handler.adUtil.idless);
    }

    @Test
    public void emptyMapDoesNothing() {
        // With no keys nothing happens: no event, idless stays null and the database file is kept.
        handler.handleParams(new HashMap<>());
        assertTrue(events.isEmpty());
        assertNull(handler.adUtil.idless);
        assertTrue(context.getDatabasePath("OfflineUpload.db").exists());
    }
}
