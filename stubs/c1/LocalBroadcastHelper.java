package c1;

import android.content.Context;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/** Stand-in for androidx's LocalBroadcastManager under another name: hands out the real one. */
public class LocalBroadcastHelper {
    public static LocalBroadcastManager getInstance(Context context) {
        return LocalBroadcastManager.getInstance(context);
    }
}
