/*
 * Reads a parameter map. gad_idless is removed and, behind feature flags, passed to the ad utility
 * and possibly used to delete OfflineUpload.db; every other entry is copied into a Bundle and
 * dispatched as a setConsent event when that flag is on.
 */
package ads.component;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.util.zzf;
import com.google.android.gms.ads.internal.zzr;

import java.util.Map;

public final class ConsentUpdateHandler implements ParamsHandler {
    public final Context context;
    public final zzf adUtil;

    public ConsentUpdateHandler(Context context) {
        this.adUtil = zzr.zzkz().getUtil();
        this.context = context;
    }

    @Override
    public final void handleParams(Map<String, String> params) {
        // An empty map returns before any flag lookup, so no event is dispatched.
        if (params.isEmpty()) {
            return;
        }
        String gadIdLess = params.get("gad_idless");
        if (gadIdLess != null) {
            boolean idless = Boolean.parseBoolean(gadIdLess);
            // Removed even when the idless flag is off, so gad_idless never reaches the Bundle;
            // the caller's map must therefore be mutable.
            params.remove("gad_idless");
            if (ServiceRegistry.instance.flagStore.get(Flags.idlessEnabled).booleanValue()) {
                adUtil.zzau(idless);
                // The database is deleted only when both flags are on and the value parsed true;
                // parseBoolean gives false for anything but a case-insensitive "true".
                if (ServiceRegistry.instance.flagStore.get(Flags.offlineUploadCleanupEnabled).booleanValue() && idless) {
                    Context context = this.context;
                    if (context != null) {
                        context.deleteDatabase("OfflineUpload.db");
                    }
                }
            }
        }
        Bundle bundle = new Bundle();
        for (Map.Entry<String, String> entry : params.entrySet()) {
            bundle.putString(entry.getKey(), entry.getValue());
        }
        if (ServiceRegistry.instance.flagStore.get(Flags.setConsentEnabled).booleanValue()) {
            zzr.zzlt().dispatchEvent("setConsent", new ConsentEvent(bundle));
        }
    }
}
