/*
 * Static helper that starts loading an interstitial with a fresh default AdRequest; the result
 * arrives through the ad's listener.
 */
package app.listeners;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public final class AdLoader {

    public static void loadInterstitial(InterstitialAd interstitialAd) {
        AdRequest adRequest = new AdRequest.Builder().build();
        interstitialAd.loadAd(adRequest);
    }
}
