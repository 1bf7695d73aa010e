package ads.component;

import com.google.android.gms.ads.internal.zza;

/** Stand-in for the ad SDK's internal ad factory. */
public class Wrapper<T> extends Factory<T> {
    public Wrapper(Object... inputs) {
        super(zza::new, inputs);
    }
}
