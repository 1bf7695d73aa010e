package b0;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

/** Stand-in for androidx.core's ContextCompat under its shrunk names: calls the real one. */
public class a_2 extends ContextCompat {
    public static int a(Context context, String permission) {
        return checkSelfPermission(context, permission);
    }

    public static int b(Context context, int colorId) {
        return getColor(context, colorId);
    }

    public static class a_3 {
        public static void b(Context context, Intent intent, Bundle options) {
            startActivity(context, intent, options);
        }
    }
}
