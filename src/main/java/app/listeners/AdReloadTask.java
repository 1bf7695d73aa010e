/*
 * Runnable that loads the activity's interstitial ad and sets a listener so that each time the ad
 * is closed, a new load starts, keeping one ready for the next showing.
 */
package app.listeners;

import com.google.android.gms.ads.AdListener;
import com.obvotec.statusdownloader.ImageActivity;

public class AdReloadTask implements Runnable{
    public final ImageActivity activity;

    public AdReloadTask(ImageActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        AdLoader.loadInterstitial(activity.interstitialAd);
        activity.interstitialAd.setAdListener(new AdListener()
        {
            @Override
            public void onAdClosed() {
                AdLoader.loadInterstitial(activity.interstitialAd);
            }
        });
    }
}
