/*
 * Ad listener for MainActivity that writes "loaded" or "failed" to the debug log under "adlog",
 * after the base AdListener handling for each event runs.
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.obvotec.statusdownloader.MainActivity;

public class MainAdListener extends AdListener {
    public MainAdListener(MainActivity mainActivity) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        super.onAdFailedToLoad(i);
        Log.d("adlog", "failed");
    }

    @Override
    public void onAdLoaded() {
        super.onAdLoaded();
        Log.d("adlog", "loaded");

    }
}
