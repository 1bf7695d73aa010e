/*
 * Exercises the four viewers. ImageActivity and VideoActivity read the status folder through its
 * tree URI, while ImageActivitySaved and VideoActivitySaved read plain files in
 * Pictures/WappSavedStatuses. setUp stores the sample folder's tree URI as savedRoute, adds
 * image3.jpg to that folder, and copies three images and video1.mp4 into the saved folder. Each
 * test starts a viewer with the extras it reads and checks what it shows. It then taps the bottom
 * bar through tap, which unwraps the chooser the activity started. The status viewers hand out
 * content URIs from the tree, and the saved viewers hand out file: URIs.
 */
package com.obvotec.statusdownloader;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.ViewPager;

import com.obvotec.statusdownloader.fragment.Rows;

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
public class ViewersTest {
    private Application app;
    private File statuses;
    private File saved;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        DeviceHost.setUp(app);
        statuses = DeviceHost.sampleStatuses();
        DeviceHost.image(new File(statuses, "image3.jpg"), 30);
        new AdGate(app).editor.putString("savedRoute", ExternalStorageProvider.treeUri(statuses).toString()).commit();
        saved = new File(Environment.getExternalStorageDirectory(), "Pictures/WappSavedStatuses");
        saved.mkdirs();
        // Files.copy throws if a target already exists, so the saved folder must start without
        // these names.
        for (String name : new String[]{"image1.jpg", "image2.jpg", "image3.jpg", "video1.mp4"}) {
            Files.copy(new File(statuses, name).toPath(), new File(saved, name).toPath());
        }
    }

    /** Taps the bottom bar item; gives the intent inside the chooser it started, or null. */
    private static Intent tap(Activity activity, int id) {
        // Idling after the click runs whatever the click posted. getNextStartedActivity takes the
        // oldest started intent off the queue, and null means the tap started nothing, as when it
        // toasts or saves.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        return chooser == null ? null : chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    }

    /** Moves the pager from the last page to the first, so that the last is removed; gives the image on show. */
    private static Bitmap pageBack(ViewPager pager) {
        // The viewer must open on the page named by the "position" extra, 2 here. With ViewPager's
        // default offscreen limit of one, moving to 0 keeps pages 0 and 1, so page 2's view is
        // dropped and the count is 2.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(0);
        assertEquals(2, pager.getChildCount());
        // Measuring and laying out at 480 by 800 places page 0 at left 0 and page 1 at left 480,
        // so the child at left 0 is the page on show.
        pager.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
        pager.layout(0, 0, 480, 800);
        for (int i = 0; i < pager.getChildCount(); i++) {
            if (pager.getChildAt(i).getLeft() == 0) {
                ImageView shown = pager.getChildAt(i).findViewById(R.id.imgDisplay);
                return ((BitmapDrawable) shown.getDrawable()).getBitmap();
            }
        }
        throw new AssertionError("no page on show");
    }

    /** The bar's WhatsApp item tells that WhatsApp is missing; once it is installed, it shares the file to it. */
    private void sharesToWhatsApp(Activity activity, Uri shown) {
        // Before DeviceHost.install, the tap starts nothing and toasts instead. Afterwards the
        // same bar item targets package com.whatsapp, with the shown file as its stream.
        assertNull(tap(activity, R.id.imageDelete));
        assertEquals("WhatsApp not Installed", ShadowToast.getTextOfLatestToast());
        DeviceHost.install(app, DeviceHost.WHATSAPP);
        Intent whatsapp = tap(activity, R.id.imageDelete);
        assertEquals("com.whatsapp", whatsapp.getPackage());
        assertEquals(shown, stream(whatsapp));
    }

    /**
     * The typed getParcelableExtra gives null when EXTRA_STREAM is missing or of another type.
     */
    private static Uri stream(Intent intent) {
        return intent.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
    }

    @Test
    public void imageViewerOpensAtPositionSharesSetsAsAndCloses() throws Exception {
        Intent start = new Intent(app, ImageActivity.class).putExtra("position", "2").putExtra("files_path", statuses.getPath());
        ImageActivity activity = Robolectric.buildActivity(ImageActivity.class, start).setup().get();
        // The interstitial is set from another thread, so the test spins until it appears, with no
        // time limit.
        while (activity.interstitialAd == null) {
            Thread.sleep(5);
        }
        // Idling then runs what that thread posted, before the items are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(3, activity.items.size());
        Bitmap page = pageBack(activity.pager);
        Uri shown = activity.items.get(0).uri;
        // The page on show must hold exactly the pixels decoded from the first item's content URI.
        assertTrue(page.sameAs(BitmapFactory.decodeStream(app.getContentResolver().openInputStream(shown))));

        sharesToWhatsApp(activity, shown);
        Intent share = tap(activity, R.id.imageShare);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals(shown, stream(share));
        // Set as wraps ACTION_ATTACH_DATA and carries the image as data, not as a stream extra.
        Intent setAs = tap(activity, R.id.imageSetAs);
        assertEquals(Intent.ACTION_ATTACH_DATA, setAs.getAction());
        assertEquals(shown, setAs.getData());
        tap(activity, R.id.closeActivity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedImageViewerOpensAtPositionSharesSetsAsAndCloses() throws Exception {
        Intent start = new Intent(app, ImageActivitySaved.class).putExtra("position", "2").putExtra("files_path", saved.getPath() + "/");
        ImageActivitySaved activity = Robolectric.buildActivity(ImageActivitySaved.class, start).setup().get();
        assertEquals(3, activity.items.size());
        Bitmap page = pageBack(activity.pager);
        // The saved viewer's item uri holds a plain path, so it is turned into a file: URI to
        // match what the bar shares.
        Uri shown = Uri.fromFile(new File(activity.items.get(0).uri.toString()));
        assertTrue(page.sameAs(BitmapFactory.decodeFile(shown.getPath())));

        sharesToWhatsApp(activity, shown);
        assertEquals(shown, stream(tap(activity, R.id.imageShare)));
        assertEquals(shown, tap(activity, R.id.imageSetAs).getData());
        tap(activity, R.id.closeActivity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void videoViewerPlaysSavesToGalleryAndShares() throws Exception {
        // The receiver is registered before the viewer starts, so the save's "refresh" broadcast
        // lands in refreshed.
        List<String> refreshed = Rows.refreshes(app);
        Uri video = DocumentFile.fromTreeUri(app, ExternalStorageProvider.treeUri(statuses)).findFile("video2.mp4").getUri();
        Intent start = new Intent(app, VideoActivity.class).putExtra("file_name", video.toString()).putExtra("video_name", "video2.mp4");
        VideoActivity activity = Robolectric.buildActivity(VideoActivity.class, start).setup().get();
        assertEquals(video.toString(), shadowOf(activity.videoView).getVideoURIString());

        // Download starts no activity, so tap gives null. It copies video2.mp4 byte for byte into
        // the saved folder, shows a toast and sends one refresh with the extra "video".
        assertNull(tap(activity, R.id.imageDownload));
        assertArrayEquals(Files.readAllBytes(new File(statuses, "video2.mp4").toPath()), Files.readAllBytes(new File(saved, "video2.mp4").toPath()));
        assertEquals("File Saved In Gallery :) ", ShadowToast.getTextOfLatestToast());
        assertEquals(List.of("video"), refreshed);
        Intent share = tap(activity, R.id.imageShare);
        assertEquals("video/*", share.getType());
        assertEquals(video, stream(share));
        tap(activity, R.id.closeActivity);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void savedVideoViewerPlaysAndShares() {
        File file = new File(saved, "video1.mp4");
        // file_name is a bare absolute path parsed as a Uri. The video view receives that same
        // string, while sharing turns it into a file: URI.
        Intent start = new Intent(app, VideoActivitySaved.class).putExtra("file_name", Uri.parse(file.getAbsolutePath()).toString());
        VideoActivitySaved activity = Robolectric.buildActivity(VideoActivitySaved.class, start).setup().get();
        assertEquals(file.getAbsolutePath(), shadowOf(activity.videoView).getVideoURIString());

        assertEquals(Uri.fromFile(file), stream(tap(activity, R.id.imageShare)));
        sharesToWhatsApp(activity, Uri.fromFile(file));
    }
}
