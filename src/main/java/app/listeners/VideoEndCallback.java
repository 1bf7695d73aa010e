/*
 * Video lifecycle callback for ads in HowToUse; when a video ends it only runs the base
 * VideoLifecycleCallbacks behavior.
 */
package app.listeners;

import com.google.android.gms.ads.VideoController;
import com.obvotec.statusdownloader.HowToUse;

public class VideoEndCallback extends VideoController.VideoLifecycleCallbacks {
    public VideoEndCallback(HowToUse howToUse) {
    }

    @Override
    public void onVideoEnd() {
        super.onVideoEnd();
    }
}
