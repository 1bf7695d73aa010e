package app.compat;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core's ContextCompat under another name. */
public class ContextHelper extends ContextCompat {
    public static class ActivityStarter {
        public static void startActivity(Context context, Intent intent, Bundle options) {
            ContextCompat.startActivity(context, intent, options);
        }
    }
}
