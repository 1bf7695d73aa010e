package com.google.android.gms.ads;

/** Stand-in for the ad SDK's video controller: its callbacks type. */
public class VideoController {
    public static class VideoLifecycleCallbacks {
    }
}
