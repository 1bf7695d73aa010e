/*
 * Ad listener that reacts only to a failed load, writing the integer error code to the debug log
 * under "native ad".
 */
package app.listeners;

import android.util.Log;

import com.google.android.gms.ads.AdListener;
import com.obvotec.statusdownloader.HowToUse;

public class AdFailedListener extends AdListener {

    public AdFailedListener(HowToUse howToUse) {
    }

    @Override
    public void onAdFailedToLoad(int i) {
        Log.d("native ad", "Failed to load native ad: "+ i);
    }
}
