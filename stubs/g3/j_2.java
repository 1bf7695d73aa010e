package g3;

import android.os.Looper;

/** Stand-in for Glide's Util. */
public class j_2 {
    /** True off the main thread. */
    public static boolean g() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
