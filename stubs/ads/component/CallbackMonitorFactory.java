package ads.component;

import com.google.android.gms.ads.internal.zza;

/** Stand-in for the ad SDK's callback monitor factory. */
public class CallbackMonitorFactory<T> extends Factory<T> {
    public CallbackMonitorFactory(Object... inputs) {
        super(zza::new, inputs);
    }
}
