/*
 * Checks the parallel-app screen, which lists statuses through the main folder grant alone, since
 * savedRoute holds the sample tree and no other folder is picked. Videos are long-pressed and
 * tapped into a selection and shared together. Images then show that an emptied selection gives a
 * toast on share, and a two-image selection is downloaded into WappStoryDownloader.
 */
package com.obvotec.statusdownloader.fragment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.view.View;

import androidx.documentfile.provider.DocumentFile;

import com.obvotec.statusdownloader.R;

import device.DeviceHost;
import device.ExternalStorageProvider;

import java.io.File;
import java.nio.file.Files;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.AdGate;

@RunWith(RobolectricTestRunner.class)
public class ParallelWhatsappTest {

    @Test
    public void listsThroughTheMainGrantSelectsSharesAndSaves() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        DeviceHost.setUp(app);
        File statuses = DeviceHost.sampleStatuses();
        Uri tree = ExternalStorageProvider.treeUri(statuses);
        new AdGate(app).editor.putString("savedRoute", tree.toString()).commit();
        ParallelWhatsapp activity = Robolectric.buildActivity(ParallelWhatsapp.class).setup().get();
        assertEquals(2, activity.videoRecyclerView.getChildCount());

        // The long press on row 1 shows the selection bar, and the tap on row 0 adds that row, as
        // the shared set below confirms.
        Rows.longPress(activity.videoRecyclerView, 1);
        assertEquals(View.VISIBLE, activity.navigation.getVisibility());
        Rows.tap(activity.videoRecyclerView, 0);
        activity.findViewById(R.id.imageShare_status_frag).performClick();
        Intent share = shadowOf(app).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND_MULTIPLE, share.getAction());
        DocumentFile folder = DocumentFile.fromTreeUri(app, tree);
        // The streams are compared as sets, so their order does not matter; sharing also hides the
        // bar.
        assertEquals(Set.of(folder.findFile("video1.mp4").getUri(), folder.findFile("video2.mp4").getUri()),
                Set.copyOf(share.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class)));
        assertEquals(View.GONE, activity.navigation.getVisibility());

        activity.imageButton.performClick();
        Rows.longPress(activity.imageRecyclerView, 0);
        // Tapping the only selected row deselects it, and sharing with nothing selected gives the
        // toast.
        Rows.tap(activity.imageRecyclerView, 0);
        activity.findViewById(R.id.imageShare_status_frag).performClick();
        assertEquals("Select Files to share.", ShadowToast.getTextOfLatestToast());
        // Taps after that still select, here rows 0 and 1, which the checks below match to
        // image1.jpg and image2.jpg.
        Rows.tap(activity.imageRecyclerView, 0);
        Rows.tap(activity.imageRecyclerView, 1);
        // The receiver is registered just before the download, so only the download's refresh is
        // recorded.
        List<String> refreshes = Rows.refreshes(app);
        activity.findViewById(R.id.imageDownload).performClick();
        Rows.idle();
        for (String name : new String[]{"image1.jpg", "image2.jpg"}) {
            assertArrayEquals(Files.readAllBytes(new File(statuses, name).toPath()),
                    Files.readAllBytes(new File(Environment.getExternalStorageDirectory(), "WappStoryDownloader/" + name).toPath()));
        }
        assertEquals("Files Downloaded.", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("image"), refreshes);
    }
}
