/*
 * Tests the status tab of the main screen against a sample status folder, using the Screens
 * helpers. Each test calls start for a fresh activity and caches the video and image lists. Helper
 * clicks drain the main looper, so asserts see each action's result. The tests cover listing and
 * toggling, empty text, taps opening viewers, long-press selection with share, download and
 * cancel, the games button, and skipping files by size and extension.
 */
package app.listeners;

import static app.listeners.Screens.checked;
import static app.listeners.Screens.click;
import static app.listeners.Screens.started;
import static app.listeners.Screens.text;
import static app.listeners.Screens.touch;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotec.statusdownloader.ImageActivity;
import com.obvotec.statusdownloader.MainActivity;
import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.VideoActivity;

import device.DeviceHost;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class StatusFragmentTest {
    private MainActivity activity;
    private RecyclerView videos;
    private RecyclerView images;

    /**
     * Both recycler views are looked up once, right after start; the toggle shows one and hides
     * the other.
     */
    private void start(File statuses) {
        activity = Screens.start(statuses);
        videos = activity.findViewById(R.id.recyclerViewMedia_status);
        images = activity.findViewById(R.id.recyclerViewMedia_status_image);
    }

    @Test
    public void listsVideosFirstAndImagesOnTheToggle() throws IOException {
        start(DeviceHost.sampleStatuses());
        assertEquals(View.VISIBLE, videos.getVisibility());
        assertEquals(View.GONE, images.getVisibility());
        // The sample folder gives two videos; the image list stays hidden until its button is
        // clicked.
        assertEquals(2, videos.getChildCount());

        click(activity, R.id.image_status_button);
        assertEquals(View.GONE, videos.getVisibility());
        assertEquals(View.VISIBLE, images.getVisibility());
        assertEquals(2, images.getChildCount());
    }

    @Test
    public void aKindWithNoneShowsTheEmptyText() throws IOException {
        File statuses = DeviceHost.sampleStatuses();
        // Deleting both sample videos leaves the video kind empty while the images remain.
        new File(statuses, "video1.mp4").delete();
        new File(statuses, "video2.mp4").delete();
        start(statuses);
        assertEquals(0, videos.getChildCount());
        assertEquals("No Videos Available!!\nOr Refresh The page!!", text(activity, R.id.textView));
        assertEquals(View.GONE, Screens.loader(videos).getVisibility());

        click(activity, R.id.image_status_button);
        // The image tab has items, so the shared text view is cleared. Going back to videos shows
        // the no_video string again, which must equal the literal checked first.
        assertEquals("", text(activity, R.id.textView));
        click(activity, R.id.video_status_button);
        assertEquals(activity.getString(R.string.no_video), text(activity, R.id.textView));
    }

    @Test
    public void aTapOpensTheViewerAtThatItem() throws IOException {
        start(DeviceHost.sampleStatuses());
        Set<String> opened = new HashSet<>();
        // Both rows are tapped in turn; collecting the names in a set accepts either order of the
        // videos.
        for (int row = 0; row < 2; row++) {
            touch(videos, row, false);
            Intent intent = started();
            assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
            // The file_name extra is a URI string whose path ends with the video_name extra.
            assertTrue(Uri.parse(intent.getStringExtra("file_name")).getPath().endsWith("/" + intent.getStringExtra("video_name")));
            opened.add(intent.getStringExtra("video_name"));
        }
        assertEquals(Set.of("video1.mp4", "video2.mp4"), opened);

        click(activity, R.id.image_status_button);
        touch(images, 1, false);
        Intent intent = started();
        assertEquals(ImageActivity.class.getName(), intent.getComponent().getClassName());
        // The image viewer receives the row index as the string "1", not a file name.
        assertEquals("1", intent.getStringExtra("position"));
    }

    @Test
    public void shareStartsOneChooserWithEverySelectedItem() throws IOException {
        start(DeviceHost.sampleStatuses());
        // A long press starts selection and shows the action bar; the plain tap that follows adds
        // row 1 instead of opening the viewer.
        touch(videos, 0, true);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.navigation_status).getVisibility());
        touch(videos, 1, false);

        click(activity, R.id.imageShare_status_frag);
        List<Uri> streams = Screens.shared();
        assertEquals(2, streams.size());
        assertTrue(streams.get(0).getPath().endsWith(".mp4") && streams.get(1).getPath().endsWith(".mp4"));
        // After sharing, the bar is hidden and no row's checkbox shows.
        assertEquals(View.GONE, activity.findViewById(R.id.navigation_status).getVisibility());
        assertEquals(Arrays.asList(false, false), checked(videos, R.id.lblChildCheckbox));
    }

    @Test
    public void downloadCopiesTheSelectionAndTheSavedTabShowsIt() throws IOException {
        File statuses = DeviceHost.sampleStatuses();
        start(statuses);
        touch(videos, 0, true);
        touch(videos, 1, false);

        click(activity, R.id.imageDownload);
        assertEquals("Files Downloaded.", ShadowToast.getTextOfLatestToast());
        for (String name : new String[]{"video1.mp4", "video2.mp4"}) {
            // Each selected video must be copied byte for byte into the saved folder.
            assertArrayEquals(Files.readAllBytes(new File(statuses, name).toPath()),
                    Files.readAllBytes(new File(Screens.saved(), name).toPath()));
        }
        click(activity, R.id.tab_saved);
        assertEquals(2, ((RecyclerView) activity.findViewById(R.id.recyclerViewVideo_saved)).getChildCount());
        // The saved tab then lists both copies, and its empty text stays blank.
        assertEquals("", text(activity, R.id.textViewSaved));
    }

    @Test
    public void aTapTogglesTheSelectionAndSharingNoneGivesItsToast() throws IOException {
        start(DeviceHost.sampleStatuses());
        click(activity, R.id.image_status_button);
        touch(images, 0, true);
        // Only row 0 is checked after the long press; each later tap toggles a row while selection
        // lasts.
        assertEquals(Arrays.asList(true, false), checked(images, R.id.lblChildCheckbox_image));
        touch(images, 1, false);
        assertEquals(Arrays.asList(true, true), checked(images, R.id.lblChildCheckbox_image));
        touch(images, 0, false);
        touch(images, 1, false);
        assertEquals(Arrays.asList(false, false), checked(images, R.id.lblChildCheckbox_image));

        click(activity, R.id.imageShare_status_frag);
        // With nothing left selected, share only shows a toast and starts no activity.
        assertEquals("Select Files to share.", ShadowToast.getTextOfLatestToast());
        assertNull(started());
    }

    @Test
    public void cancelClearsTheSelection() throws IOException {
        start(DeviceHost.sampleStatuses());
        touch(videos, 1, true);
        touch(videos, 0, false);

        // Selection began on row 1 and grew by a tap on row 0; cancel clears both.
        click(activity, R.id.cancelAction);
        assertEquals("Cancel.", ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, activity.findViewById(R.id.navigation_status).getVisibility());
        assertEquals(Arrays.asList(false, false), checked(videos, R.id.lblChildCheckbox));
        touch(videos, 0, false);
        // A tap now opens the viewer again, which shows that selection mode ended.
        assertEquals(VideoActivity.class.getName(), started().getComponent().getClassName());
    }

    @Test
    public void theGamesButtonStartsTheCustomTab() throws IOException {
        start(DeviceHost.sampleStatuses());
        click(activity, R.id.fab);
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        // The button starts a VIEW intent for a fixed URL, addressed to one package.
        assertEquals("https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID", intent.getDataString());
        assertEquals("com.android.chrome", intent.getPackage());
    }

    @Test
    public void filesUnder1KiBAndOtherExtensionsAreSkipped() throws IOException {
        File statuses = DeviceHost.sampleStatuses();
        String[] names = {"small.jpg", "small.mp4", "photo.png", "clip.3gp", "notes.txt"};
        for (int i = 0; i < names.length; i++) {
            try (FileOutputStream out = new FileOutputStream(new File(statuses, names[i]))) {
                // With i = 0 and 1, small.jpg and small.mp4 get 1023 bytes, one under 1 KiB. The
                // other three get 4096. Both counts stay at the samples' 2, so the two small files
                // are dropped by size and the png, 3gp and txt files by extension.
                out.write(new byte[i < 2 ? 1023 : 4096]);
            }
        }
        start(statuses);
        assertEquals(2, videos.getChildCount());
        click(activity, R.id.image_status_button);
        assertEquals(2, images.getChildCount());
    }
}
