/*
 * Covers the business-app screen, which needs its own folder grant beside the main one. It lists
 * images and videos from that folder, opens the image viewer, and downloads and shares selections.
 * setUp stores the sample folder as savedRoute and persists a read grant on it. The first launch
 * starts the folder picker at the business statuses folder. Once that folder is picked, its tree
 * URI replaces savedRoute and a later launch lists it directly. Without
 * DeviceHost.WHATSAPP_BUSINESS installed, the screen shows a not-installed toast.
 */
package com.obvotec.statusdownloader.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.view.View;

import com.obvotec.statusdownloader.ImageActivity;
import com.obvotec.statusdownloader.R;

import device.DeviceHost;
import device.ExternalStorageProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.AdGate;

@RunWith(RobolectricTestRunner.class)
public class BusinessWhatsappTest {
    private Application app;
    private File whatsapp;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceHost.setUp(app);
        // WhatsApp's own folder, granted and persisted by the intro
        whatsapp = DeviceHost.sampleStatuses();
        Uri main = ExternalStorageProvider.treeUri(whatsapp);
        new AdGate(app).editor.putString("savedRoute", main.toString()).commit();
        app.getContentResolver().takePersistableUriPermission(main, Intent.FLAG_GRANT_READ_URI_PERMISSION);
    }

    @Test
    public void asksForItsFolderThenListsAndDownloadsItsStatuses() throws Exception {
        File statuses = new File(Environment.getExternalStorageDirectory(), "Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
        statuses.mkdirs();
        // The b prefix keeps these names distinct from those in the main folder.
        for (String name : new String[]{"image1.jpg", "image2.jpg", "video1.mp4", "video2.mp4"}) {
            Files.copy(new File(whatsapp, name).toPath(), new File(statuses, "b" + name).toPath());
        }
        DeviceHost.image(new File(statuses, "bimage3.jpg"), 30);
        // small.jpg (1000 zero bytes) and clip.3gp are also present, yet the counts below expect
        // three images and two videos, so neither of them is listed.
        Files.write(new File(statuses, "small.jpg").toPath(), new byte[1000]);
        Files.write(new File(statuses, "clip.3gp").toPath(), new byte[4096]);
        DeviceHost.install(app, DeviceHost.WHATSAPP_BUSINESS);

        BusinessWhatsapp first = Robolectric.buildActivity(BusinessWhatsapp.class).setup().get();
        // peek leaves the request queued. Its initial URI must end in the percent-encoded path of
        // the statuses folder, with %2F for each slash and %20 for the space.
        Intent picker = shadowOf(first).peekNextStartedActivityForResult().intent;
        assertTrue(picker.getParcelableExtra(DocumentsContract.EXTRA_INITIAL_URI, Uri.class).toString()
                .endsWith("%3AAndroid%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses"));
        DeviceHost.pickFolder(first, statuses);
        // After the pick, no request for a result is waiting, and savedRoute holds the business
        // tree instead of the main one.
        assertNull(shadowOf(first).getNextStartedActivityForResult());
        assertEquals(ExternalStorageProvider.treeUri(statuses).toString(), new AdGate(app).getSavedRoute());
        assertEquals(2, first.videoRecycler.getChildCount());
        assertEquals("", first.statusText.getText().toString());

        // opened again, it lists the granted folder
        BusinessWhatsapp activity = Robolectric.buildActivity(BusinessWhatsapp.class).setup().get();
        assertEquals(2, activity.videoRecycler.getChildCount());
        activity.imageButton.performClick();
        assertEquals(3, activity.imageRecycler.getChildCount());
        // a tap opens the viewer on its own folder, at that image
        Rows.tap(activity.imageRecycler, 2);
        // The tapped row is 2, and the viewer's current page must show that same item's URI.
        Intent open = shadowOf(activity).getNextStartedActivity();
        ImageActivity viewer = Robolectric.buildActivity(ImageActivity.class, open).setup().get();
        assertEquals(activity.imageItems.get(2).uri, viewer.items.get(viewer.pager.getCurrentItem()).uri);
        // A long press starts the selection with row 0 and a tap on row 1 adds to it, giving two.
        Rows.longPress(activity.imageRecycler, 0);
        Rows.tap(activity.imageRecycler, 1);
        assertEquals(2, activity.selectedImages.size());
        // The receiver is registered just before the download, so only the download's broadcast is
        // caught.
        List<String> refreshes = Rows.refreshes(app);
        activity.findViewById(R.id.imageDownload).performClick();
        Rows.idle();
        // Each selected image lands under WappStoryDownloader with its name kept. The toast and a
        // single image refresh follow, and the selection bar hides.
        for (String name : new String[]{activity.imageItems.get(0).name, activity.imageItems.get(1).name}) {
            assertArrayEquals(Files.readAllBytes(new File(statuses, name).toPath()),
                    Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "WappStoryDownloader/" + name).toPath()));
        }
        assertEquals("Files Downloaded.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("image"), refreshes);
        assertEquals(View.GONE, activity.bottomNavigation.getVisibility());

        activity.videoButton.performClick();
        Rows.longPress(activity.videoRecycler, 1);
        // Earlier started intents, such as the viewer's, are dropped so that the next one read is
        // the share chooser. Only the long-pressed video is shared.
        shadowOf(activity).clearNextStartedActivities();
        activity.findViewById(R.id.imageShare_status_frag).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(List.of(activity.videoItems.get(1).uri), share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class));
    }

    @Test
    public void notInstalledGivesItsToast() {
        // Nothing is installed here, so the screen shows the toast even though setUp has set
        // savedRoute.
        Robolectric.buildActivity(BusinessWhatsapp.class).setup();
        assertEquals("Business Whatsapp Not installed", ShadowToast.getTextOfLatestToast());
    }
}
