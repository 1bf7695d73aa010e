/*
 * Shows the splash layout for 1.2 seconds on a background thread. It then opens SplashScreen while
 * IsFirstTimeLaunch is still true (the default), and MainActivity otherwise, finishing in both
 * cases. Unless the app is ad-free, an interstitial is loaded at start and reloaded each time one
 * is closed.
 */
package com.obvotec.statusdownloader;

import android.content.Intent;
import android.os.Bundle;

import app.listeners.AdLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;

import androidx.appcompat.app.AppCompatActivity;

import prefs.AdGate;

public class SplashScreenActivity extends AppCompatActivity {



    public InterstitialAd interstitialAd;

    public AdGate adPrefs;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.splash_activity);

        adPrefs = new AdGate(this);
        if (!adPrefs.isAdFree()) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            AdLoader.loadInterstitial(interstitialAd);


            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    AdLoader.loadInterstitial(interstitialAd);
                }

            });
        }

        // Sleeping on a separate thread keeps the splash visible without blocking the UI thread;
        // an interruption prints the trace and opens no screen.
        final Thread mythread = new Thread() {

            @Override
            public void run() {

                try {

                    sleep(1200);

                    if (adPrefs.preferences.getBoolean("IsFirstTimeLaunch", true)) {
                        Intent intent = new Intent(getApplicationContext(), SplashScreen.class);
                        startActivity(intent);

                    } else {

                        // The show is queued on the UI thread, while the MainActivity start below
                        // is issued straight from this thread, so the two are not ordered against
                        // each other. The isAdFree check keeps an ad-free install's null
                        // interstitialAd from being touched.
                        SplashScreenActivity.this.runOnUiThread(new Runnable() {

                            @Override
                            public void run() {
                            if (!adPrefs.isAdFree()) {

                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                }
                            }
                            }

                        });
                        Intent mainIntent = new Intent(getApplicationContext(), MainActivity.class);
                        startActivity(mainIntent);
                    }

                    finish();


                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

            }
        };

        mythread.start();

    }

}
