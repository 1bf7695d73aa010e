/*
 * Receives each loaded native ad, logs it under "adlog" and stores it in MainActivity's nativeAd
 * field, replacing whatever reference the activity held before.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obvotec.statusdownloader.MainActivity;

public class MainNativeAdListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener{


    public final MainActivity activity;

    public MainNativeAdListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        Log.d("adlog", "loaded unified");
        activity.nativeAd = unifiedNativeAd;
    }
}
