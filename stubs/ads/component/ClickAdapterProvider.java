package ads.component;

import com.google.android.gms.ads.internal.zza;

/** Stand-in for the ad SDK's click adapter factory. */
public class ClickAdapterProvider<T> extends Factory<T> {
    public ClickAdapterProvider(Object... inputs) {
        super(zza::new, inputs);
    }
}
