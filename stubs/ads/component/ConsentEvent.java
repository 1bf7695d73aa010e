package ads.component;

import android.os.Bundle;

/** Stand-in for the ad SDK's setConsent event: the consent parameters as a Bundle. */
public final class ConsentEvent {
    public final Bundle params;

    public ConsentEvent(Bundle params) {
        this.params = params;
    }
}
