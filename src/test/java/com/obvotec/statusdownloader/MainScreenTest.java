/*
 * Each test starts on an offline host, with the sample status folder's tree URI saved under
 * "savedRoute". It then builds MainActivity or HowToUse. The tests check pager tab switching, the
 * ad views and the screens the three buttons start, and the ad dialog on back with its close
 * control. They also check the how-to native ad's bound texts and that the isAdFree flag turns
 * every ad off.
 */
package com.obvotec.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obvotec.statusdownloader.fragment.BusinessWhatsapp;
import com.obvotec.statusdownloader.fragment.ParallelWhatsapp;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import device.DeviceHost;
import device.ExternalStorageProvider;
import prefs.AdGate;

/** The main screen with its tabs, ads and ways out, and the how-to screen. */
@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {
    Application app;
    AdGate prefs;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceHost.setUp(app);
        DeviceHost.offline(app);
        prefs = new AdGate(app);
        // commit is synchronous, so the grant is stored before any test builds an activity.
        prefs.editor.putString("savedRoute", ExternalStorageProvider.treeUri(DeviceHost.sampleStatuses()).toString()).commit();
    }

    @Test
    public void tabsAdsAndWaysOut() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The pager has three pages: the shopping tab selects index 2 and the saved tab index 1.
        assertEquals(3, main.pager.getAdapter().getCount());
        assertNotNull(main.findViewById(R.id.recyclerViewMedia_status));
        main.findViewById(R.id.tab_shopping).performClick();
        assertEquals(2, main.pager.getCurrentItem());
        assertNotNull(main.findViewById(R.id.my_recycler_view));
        main.findViewById(R.id.tab_saved).performClick();
        assertEquals(1, main.pager.getCurrentItem());

        // With ads on, a native ad is kept on the activity and the main ad view shows.
        assertNotNull(main.nativeAd);
        assertEquals(View.VISIBLE, main.findViewById(R.id.adView_main).getVisibility());

        // buttons and screens are parallel arrays; the button at index i must start the screen at
        // the same index.
        int[] buttons = {R.id.open_business, R.id.open_parallel, R.id.open_how_to};
        Class<?>[] screens = {BusinessWhatsapp.class, ParallelWhatsapp.class, HowToUse.class};
        for (int i = 0; i < buttons.length; i++) {
            main.findViewById(buttons[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void backShowsTheAdDialogAndItsCloseControlClosesIt() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first back press shows the ad dialog instead of finishing.
        main.onBackPressed();
        assertTrue(main.progressAdDialog.dialog.isShowing());
        View close = null;
        // The close control appears only once the dialog's content is in place. The loop polls 50
        // times, 50 ms apart, idling the looper each time: about 2.5 s.
        for (int i = 0; i < 50 && close == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
            close = main.progressAdDialog.dialog.findViewById(R.id.ad_close);
        }
        close.performClick();
        assertFalse(main.progressAdDialog.dialog.isShowing());
        // With the dialog closed, a second back press finishes the activity.
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }

    @Test
    public void howToShowsTheNativeAd() {
        HowToUse howTo = Robolectric.buildActivity(HowToUse.class).setup().get();
        FrameLayout placeholder = howTo.findViewById(R.id.fl_adplaceholder);
        // The placeholder's first child is the bound ad view; its headline and call-to-action
        // texts must match the loaded ad.
        UnifiedNativeAdView adView = (UnifiedNativeAdView) placeholder.getChildAt(0);
        assertEquals(howTo.nativeAd.getHeadline(), ((TextView) adView.getHeadlineView()).getText().toString());
        assertEquals(howTo.nativeAd.getCallToAction(), ((TextView) adView.getCallToActionView()).getText().toString());
    }

    @Test
    public void adFreeMakesNoAdRequests() {
        // The flag is committed before the activity is built. Then no native ad is kept, both ad
        // views are gone, back creates no dialog, and HowToUse has no ad either.
        prefs.editor.putBoolean("isAdFree", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertNull(main.nativeAd);
        assertEquals(View.GONE, main.findViewById(R.id.adView_main).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.adView_status).getVisibility());
        main.onBackPressed();
        assertNull(main.progressAdDialog.dialog);
        HowToUse howTo = Robolectric.buildActivity(HowToUse.class).setup().get();
        assertNull(howTo.nativeAd);
    }
}
