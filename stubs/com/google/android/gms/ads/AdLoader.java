package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.google.android.gms.ads.formats.UnifiedNativeAd;

/** Stand-in for the ad SDK's native ad loader: a request hands one ad, made here with no network, to the loaded listener. */
public class AdLoader {
    private final Builder builder;

    AdLoader(Builder builder) {
        this.builder = builder;
    }

    /**
     * Delivers synchronously, unlike the SDK, which loads asynchronously and calls back later.
     */
    public void loadAd(AdRequest request) {
        Context context = builder.context;
        Drawable icon = context.getApplicationInfo().loadIcon(context.getPackageManager());
        builder.nativeListener.onUnifiedNativeAdLoaded(
                new UnifiedNativeAd("Test ad", "An ad from the ad SDK stand-in", "Open", icon));
        builder.adListener.onAdLoaded();
    }

    public static class Builder {
        final Context context;
        UnifiedNativeAd.OnUnifiedNativeAdLoadedListener nativeListener;
        AdListener adListener = new AdListener() { };

        /**
         * The ad unit ID is ignored, unlike the SDK's loader.
         */
        public Builder(Context context, String adUnitId) {
            this.context = context;
        }

        public Builder forUnifiedNativeAd(UnifiedNativeAd.OnUnifiedNativeAdLoadedListener listener) {
            nativeListener = listener;
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
