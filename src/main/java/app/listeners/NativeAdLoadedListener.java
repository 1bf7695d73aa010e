/*
 * Shows each newly loaded native ad in HowToUse's ad placeholder: destroys the ad the activity
 * already holds, stores the new one, inflates a fresh ad_unified view, fills it through
 * HowToUse.populateNativeAdView and swaps it into the placeholder frame.
 */
package app.listeners;

import android.util.Log;
import android.widget.FrameLayout;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.obvotec.statusdownloader.HowToUse;
import com.obvotec.statusdownloader.R;

public class NativeAdLoadedListener implements UnifiedNativeAd.OnUnifiedNativeAdLoadedListener {
    public final HowToUse howToUse;

    public NativeAdLoadedListener(HowToUse howToUse) {
        this.howToUse = howToUse;

    }

    @Override
    public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
        try {
            // Null on the first load; destroying the old ad before its field is overwritten
            // releases it while a reference remains.
            if (howToUse.nativeAd != null) {
                howToUse.nativeAd.destroy();
            }
            howToUse.nativeAd = unifiedNativeAd;
            FrameLayout flNative = howToUse.findViewById(R.id.fl_adplaceholder);
            UnifiedNativeAdView adView = (UnifiedNativeAdView) howToUse.getLayoutInflater()
                    .inflate(R.layout.ad_unified, null);
            HowToUse.populateNativeAdView(howToUse, unifiedNativeAd, adView);
            flNative.removeAllViews();
            flNative.addView(adView);
        } catch (IllegalStateException ex) {
            Log.d("Illegal State :", ex.toString());
        }
    }
}
