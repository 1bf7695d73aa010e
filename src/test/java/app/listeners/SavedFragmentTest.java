/*
 * Robolectric tests of the saved tab on MainActivity, driven through the Screens helper. Before
 * each test the sample statuses are copied into the saved folder, the screen is opened and the
 * saved tab clicked. The tests cover listing and opening files, deleting through the Yes/No
 * dialog, sharing, cancelling a selection, and a destroyed screen ignoring the refresh broadcast.
 * In these tests a touch with true starts a selection and later touches with false add to it.
 * Without a prior true, a false touch opens the viewer.
 */
package app.listeners;

import static app.listeners.Screens.checked;
import static app.listeners.Screens.click;
import static app.listeners.Screens.started;
import static app.listeners.Screens.touch;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.obvotec.statusdownloader.ImageActivitySaved;
import com.obvotec.statusdownloader.MainActivity;
import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.VideoActivitySaved;

import device.DeviceHost;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SavedFragmentTest {
    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    private RecyclerView videos;
    private RecyclerView images;

    /** The sample statuses saved earlier; the saved tab open. */
    @Before
    public void start() throws IOException {
        File statuses = DeviceHost.sampleStatuses();
        // mkdirs creates the saved folder and any missing parents; the files are then copied, so
        // the sample folder itself is left as it was.
        Screens.saved().mkdirs();
        for (String name : statuses.list()) {
            Files.copy(new File(statuses, name).toPath(), new File(Screens.saved(), name).toPath());
        }
        // Screens.open also receives the sample folder, so the status tab lists the same files.
        screen = Screens.open(statuses);
        activity = screen.get();
        click(activity, R.id.tab_saved);
        videos = activity.findViewById(R.id.recyclerViewVideo_saved);
        images = activity.findViewById(R.id.recyclerViewImage_saved);
    }

    /**
     * Each call clicks delete and checks the newest dialog's exact text before handing it back for
     * a button press.
     */
    private AlertDialog askDelete() {
        click(activity, R.id.imageDelete);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Select Yes to delete Selected file(s).", shadowOf(dialog).getMessage().toString());
        return dialog;
    }

    @Test
    public void listsTheSavedFilesAndATapOpensTheViewer() {
        // The samples hold two videos and two images, so each list shows two rows.
        assertEquals(2, videos.getChildCount());
        touch(videos, 1, false);
        Intent intent = started();
        assertEquals(VideoActivitySaved.class.getName(), intent.getComponent().getClassName());
        // The viewer gets a full path in file_name whose parent is the saved folder.
        assertTrue(new File(intent.getStringExtra("file_name")).getParentFile().equals(Screens.saved()));

        // This button switches the tab from the video list to the image list.
        click(activity, R.id.image_saved_button);
        assertEquals(2, images.getChildCount());
        touch(images, 1, false);
        intent = started();
        assertEquals(ImageActivitySaved.class.getName(), intent.getComponent().getClassName());
        // position is passed as the string 1, and files_path is the saved folder with a trailing
        // slash.
        assertEquals("1", intent.getStringExtra("position"));
        assertEquals(Screens.saved() + "/", intent.getStringExtra("files_path"));
    }

    @Test
    public void deleteAsksAndOnYesTheFilesAreGone() {
        click(activity, R.id.image_saved_button);
        touch(images, 0, true);
        touch(images, 1, false);

        askDelete().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Lets the queued work run before the results are checked.
        Screens.idle();
        // Two selected images give the plural toast and remove image1.jpg and image2.jpg from
        // disk.
        assertEquals("2 Files Deleted!", ShadowToast.getTextOfLatestToast());
        assertFalse(new File(Screens.saved(), "image1.jpg").exists() || new File(Screens.saved(), "image2.jpg").exists());
        assertEquals(0, images.getChildCount());
        // With the image list empty, its loader is hidden and the selection bar closes, while the
        // two videos stay.
        assertEquals(View.GONE, Screens.loader(images).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.navigation_saved).getVisibility());
        assertEquals(2, videos.getChildCount());
    }

    @Test
    public void noKeepsTheFileAndYesCountsOne() {
        touch(videos, 1, true);
        // No deletes nothing and keeps the selection, which is why the bar stays visible and the
        // second dialog acts on the same video.
        askDelete().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        Screens.idle();
        assertEquals(2, videos.getChildCount());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation_saved).getVisibility());

        askDelete().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Screens.idle();
        // One file gives the singular form of the toast.
        assertEquals("1 File Deleted!", ShadowToast.getTextOfLatestToast());
        assertEquals(1, videos.getChildCount());
        // Exactly one .mp4 file is left in the saved folder after the deletion.
        assertEquals(1, Screens.saved().list((folder, name) -> name.endsWith(".mp4")).length);
    }

    @Test
    public void aClosedScreenNoLongerRefreshes() throws IOException {
        // The screen is destroyed before a third video is copied in and the refresh broadcast is
        // sent.
        screen.pause().stop().destroy();
        Files.copy(new File(Screens.saved(), "video1.mp4").toPath(), new File(Screens.saved(), "video3.mp4").toPath());
        LocalBroadcastManager.getInstance(activity).sendBroadcast(new Intent("refresh").putExtra("refresh", "video"));
        Screens.idle();
        // The count staying at 2 shows the destroyed screen's list did not reload.
        assertEquals(2, videos.getChildCount());
    }

    @Test
    public void shareStartsOneChooserWithTheSelectedFiles() {
        touch(videos, 0, true);
        touch(videos, 1, false);
        click(activity, R.id.imageShare_saved_frag);
        // Both selected videos reach the share as stream Uris, each pointing to an existing file.
        List<Uri> streams = Screens.shared();
        assertEquals(2, streams.size());
        for (Uri stream : streams) {
            assertTrue(new File(stream.getPath()).isFile());
        }
        // After sharing, both checkboxes are cleared.
        assertEquals(Arrays.asList(false, false), checked(videos, R.id.lblChildCheckbox));
    }

    @Test
    public void cancelClearsTheSelection() {
        touch(videos, 0, true);
        touch(videos, 1, false);
        // The cancel button is looked up inside the selection bar.
        activity.findViewById(R.id.navigation_saved).findViewById(R.id.cancelAction).performClick();
        // Cancel shows this exact toast, clears both checkboxes and hides the selection bar.
        assertEquals("Cancel.", ShadowToast.getTextOfLatestToast());
        assertEquals(Arrays.asList(false, false), checked(videos, R.id.lblChildCheckbox));
        assertEquals(View.GONE, activity.findViewById(R.id.navigation_saved).getVisibility());
    }
}
