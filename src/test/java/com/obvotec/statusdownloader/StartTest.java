/*
 * Drives the launch screens under Robolectric: SplashScreenActivity goes to the intro
 * (SplashScreen) or to MainActivity, depending on the IsFirstTimeLaunch and isAdFree preferences.
 * The intro walks three slides, a storage permission request and a folder pick. Before each test,
 * setUp prepares DeviceHost and a sample status folder. Tests write preferences through AdGate's
 * editor before building an activity, so that the activity reads them. Screens started by the
 * splash's background thread are caught by nextScreen, which mixes main-looper idling with real
 * sleeps.
 */
package com.obvotec.statusdownloader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.LightingColorFilter;
import android.os.Environment;
import android.widget.ImageView;

import com.brilatec.indicatorlib.ViewPagerIndicator;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import device.DeviceHost;
import device.ExternalStorageProvider;
import prefs.AdGate;

/** The start: the splash screen and the intro that ends in the main screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
    Application app;
    AdGate prefs;
    File statuses;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceHost.setUp(app);
        // Only the intro test uses statuses, as the correct folder to pick; the other tests here
        // ignore it.
        statuses = DeviceHost.sampleStatuses();
        prefs = new AdGate(app);
    }

    /** The splash screen's thread opens the next screen after its wait. */
    static Intent nextScreen(Application app) throws InterruptedException {
        // Polls at most 50 times with 100 ms real sleeps, about five seconds in all, because
        // idling the looper cannot advance the splash's own thread. If null comes back, the
        // callers' getComponent() throws and the test fails.
        for (int i = 0; i < 50; i++) {
            ShadowLooper.idleMainLooper();
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                return next;
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void splashOpensIntroOnFirstLaunch() throws Exception {
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(SplashScreen.class.getName(), nextScreen(app).getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void splashOpensMainLaterAndShowsTheInterstitial() throws Exception {
        // commit() writes synchronously, so the splash built next already sees the intro as done.
        prefs.editor.putBoolean("IsFirstTimeLaunch", false).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        assertEquals(MainActivity.class.getName(), nextScreen(app).getComponent().getClassName());
        // One more idle lets the callbacks posted to the main looper run before the ad state is
        // read.
        ShadowLooper.idleMainLooper();
        // shown, closed at once, and loaded again on close
        assertTrue(splash.interstitialAd.isLoaded());
    }

    @Test
    public void introWalksTheSlidesAndTheGrants() {
        // Denying write access first makes the second Next ask for storage.
        shadowOf(app).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        ActivityController<SplashScreen> controller = Robolectric.buildActivity(SplashScreen.class).setup();
        SplashScreen intro = controller.get();
        ViewPagerIndicator dots = intro.findViewById(R.id.pager_indicator);
        // Three slides give three dots, and calling setPager again must not add a second set, so
        // the count stays 3.
        assertEquals(3, dots.getChildCount());
        assertSelectedDot(dots, 0);
        dots.setPager(SplashScreen.pager);
        assertEquals(3, dots.getChildCount());

        // The first Next only moves to slide 1 and asks for nothing.
        intro.nextButton.performClick();
        assertEquals(1, SplashScreen.pager.getCurrentItem());
        assertSelectedDot(dots, 1);

        // Next asks for storage; once granted, the resumed slide opens the folder picker
        intro.nextButton.performClick();
        // This checks only that some permission was requested, not which one. The grant then
        // reaches the activity through onRequestPermissionsResult with request code 0.
        assertNotNull(shadowOf(intro).getLastRequestedPermission());
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        intro.onRequestPermissionsResult(0, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        controller.pause().resume();

        // a wrong folder is refused and the picker comes back
        File other = new File(Environment.getExternalStorageDirectory(), "Download");
        other.mkdirs();
        // The result is delivered while the intro is paused. The wrong folder leaves the stored
        // tree URI empty, shows the wrong_folder toast and keeps the pager on slide 1.
        controller.pause();
        DeviceHost.pickFolder(intro, other);
        assertEquals(app.getString(R.string.wrong_folder), ShadowToast.getTextOfLatestToast());
        assertEquals("", prefs.getTreeUri());
        controller.resume();
        assertEquals(1, SplashScreen.pager.getCurrentItem());

        controller.pause();
        DeviceHost.pickFolder(intro, statuses);
        controller.resume();
        // Picking the sample folder stores its tree URI, persists exactly one URI grant and moves
        // on to slide 2.
        assertEquals(ExternalStorageProvider.treeUri(statuses).toString(), prefs.getTreeUri());
        assertEquals(1, app.getContentResolver().getPersistedUriPermissions().size());
        assertEquals(2, SplashScreen.pager.getCurrentItem());

        intro.nextButton.performClick();
        // The last Next opens MainActivity, clears the first-launch flag and finishes. Because the
        // flag is read with default true, a flag that was never written fails the check.
        assertEquals(MainActivity.class.getName(), shadowOf(intro).getNextStartedActivity().getComponent().getClassName());
        assertFalse(prefs.preferences.getBoolean("IsFirstTimeLaunch", true));
        assertTrue(intro.isFinishing());
    }

    /**
     * Each dot's color filter must be a LightingColorFilter. The dot at position must have
     * selectedColor as its add color and every other dot must not, so for position 1 of three dots
     * the checks are false, true, false.
     */
    static void assertSelectedDot(ViewPagerIndicator dots, int position) {
        for (int i = 0; i < dots.getChildCount(); i++) {
            LightingColorFilter filter = (LightingColorFilter) ((ImageView) dots.getChildAt(i)).getColorFilter();
            assertEquals(i == position, filter.getColorAdd() == dots.selectedColor);
        }
    }

    @Test
    public void adFreeStartsWithoutInterstitial() throws Exception {
        prefs.editor.putBoolean("isAdFree", true).putBoolean("IsFirstTimeLaunch", false).commit();
        SplashScreenActivity splash = Robolectric.buildActivity(SplashScreenActivity.class).setup().get();
        // With isAdFree true no interstitial is created, yet the splash still routes to
        // MainActivity because the first-launch flag is false.
        assertNull(splash.interstitialAd);
        assertEquals(MainActivity.class.getName(), nextScreen(app).getComponent().getClassName());
    }
}
