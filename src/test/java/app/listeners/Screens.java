package app.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obvotec.statusdownloader.MainActivity;
import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.fragment.Rows;

import device.DeviceHost;
import device.ExternalStorageProvider;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import prefs.AdGate;

/** The main screen on the device stand-ins with the status folder granted, and a user's touches. */
final class Screens {
    private Screens() {
    }

    /**
     * The folder under the host's external storage root that the download tests read copies back
     * from.
     */
    static File saved() {
        return new File(Environment.getExternalStorageDirectory(), "Pictures/WappSavedStatuses");
    }

    static MainActivity start(File statuses) {
        return open(statuses).get();
    }

    static ActivityController<MainActivity> open(File statuses) {
        DeviceHost.setUp(RuntimeEnvironment.getApplication());
        DeviceHost.offline(RuntimeEnvironment.getApplication());
        // The first-launch flag is cleared and the tree URI of the status folder is stored under
        // "savedRoute"; commit writes synchronously, so both are stored before the activity is
        // built.
        new AdGate(RuntimeEnvironment.getApplication()).editor.putBoolean("IsFirstTimeLaunch", false)
                .putString("savedRoute", ExternalStorageProvider.treeUri(statuses).toString()).commit();
        ActivityController<MainActivity> activity = Robolectric.buildActivity(MainActivity.class).setup();
        // setup() runs the lifecycle to resumed; idling then runs work the activity posted while
        // starting, so callers see the settled screen.
        idle();
        return activity;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        // Idling after the click makes anything the handler posted run before the caller asserts.
        idle();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    static Intent started() {
        // Returns null once no recorded start is left.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** A tap or a long press on the row. */
    static void touch(RecyclerView list, int row, boolean longPress) {
        if (longPress) {
            Rows.longPress(list, row);
        } else {
            Rows.tap(list, row);
        }
    }

    /** The loading overlay of the fragment that holds the view. */
    static View loader(View view) {
        // findViewById also matches the view itself and its descendants, so the loop stops at the
        // nearest ancestor holding a loadingDial, which is then returned.
        while (view.findViewById(R.id.loadingDial) == null) {
            view = (View) view.getParent();
        }
        return view.findViewById(R.id.loadingDial);
    }

    /** Whether each row's checkbox shows. */
    static List<Boolean> checked(RecyclerView list, int checkBoxId) {
        List<Boolean> checked = new ArrayList<>();
        // Only attached children are read, so the list has one entry per row laid out, not per
        // adapter item.
        for (int i = 0; i < list.getChildCount(); i++) {
            checked.add(list.getChildAt(i).findViewById(checkBoxId).getVisibility() == View.VISIBLE);
        }
        return checked;
    }

    /** The streams of the one share chooser started, and that nothing else was started. */
    static List<Uri> shared() {
        Intent chooser = started();
        // The chooser must be the first recorded start, and a second read must find nothing.
        assertNull(started());
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the send intent in EXTRA_INTENT, whose EXTRA_STREAM list holds the
        // shared URIs.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        return send.getParcelableArrayListExtra(Intent.EXTRA_STREAM, Uri.class);
    }
}
