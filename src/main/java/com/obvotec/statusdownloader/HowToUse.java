/*
 * Shows the how-to layout and, when AdGate finds no ad-free flag, starts one native ad load. Its
 * success and failure go to listener objects built with this activity. populateNativeAdView is
 * static and takes the activity as an argument, so a listener holding only the activity can bind a
 * loaded ad into its view.
 */
package com.obvotec.statusdownloader;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;

import app.listeners.AdFailedListener;
import app.listeners.NativeAdLoadedListener;
import app.listeners.VideoEndCallback;

import androidx.appcompat.app.AppCompatActivity;

import prefs.AdGate;

/**
 * How to use the app, with a native ad in its placeholder unless the app is ad-free.
 */
public class HowToUse extends AppCompatActivity {

    public UnifiedNativeAd nativeAd;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_use);

        // A new AdGate is made on each onCreate, so the stored flag is read again every time the
        // screen is created.
        if (!new AdGate(this).isAdFree()) {
            new AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                    .forUnifiedNativeAd(new NativeAdLoadedListener(this))
                    .withAdListener(new AdFailedListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        }
    }

    /**
     * Puts the ad's headline, body, call to action and icon into the ad view, and hands the ad's
     * video controller the end-of-video callback.
     */
    public static void populateNativeAdView(HowToUse activity, UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // The four slots must be registered first, because the getters below return what is set
        // here. The layout must hold these ids as TextView, TextView, Button and ImageView, or the
        // casts throw ClassCastException.
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_icon));

        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());

        // The callback is built with the activity passed in, not a stored instance, so it is tied
        // to whichever screen is filling this view.
        nativeAd.getVideoController().setVideoLifecycleCallbacks(new VideoEndCallback(activity));
        // Called after every asset view is registered and filled, so the view is bound to an ad
        // whose content is already shown.
        adView.setNativeAd(nativeAd);
    }
}
