package com.google.android.gms.ads;

/** Stand-in for the ad SDK's video controller: the stand-in's ads carry no video, so no callback ever runs. */
public class VideoController {
    public void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) {
    }

    public abstract static class VideoLifecycleCallbacks {
        public void onVideoEnd() {
        }
    }
}
