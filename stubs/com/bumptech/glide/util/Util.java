package com.bumptech.glide.util;

import android.os.Looper;

/** Stand-in for Glide's Util. */
public class Util {
    /** True off the main thread. */
    public static boolean isOnBackgroundThread() {
        return Looper.myLooper() != Looper.getMainLooper();
    }
}
