package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored settings: the ad-free purchase flag, the first-launch flag and the folder grants.
 */
public class AdGate {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AdGate(Context context) {
        preferences = context.getSharedPreferences("status_downloader", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }

    /** The stored ad-free purchase; nothing in the app sets it. */
    public boolean isAdFree() {
        return preferences.getBoolean("isAdFree", false);
    }

    /** The WhatsApp .Statuses folder grant that SplashScreen stores. */
    public String getTreeUri() {
        return preferences.getString("savedRoute", "");
    }

    /** The WhatsApp Business .Statuses folder grant that BusinessWhatsapp stores, "" when none. */
    public String getSavedRoute() {
        return preferences.getString("savedRouteBusiness", "");
    }
}
