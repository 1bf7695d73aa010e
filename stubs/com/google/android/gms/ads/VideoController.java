package com.google.android.gms.ads;

/** Stand-in for the ad SDK's video controller, of which only the lifecycle callbacks type is named. */
public final class VideoController {
    public abstract static class VideoLifecycleCallbacks {
    }
}
