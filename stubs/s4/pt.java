package s4;

import com.google.android.gms.ads.internal.zza;

/** Stand-in for the ad SDK's zza factory. */
public final class pt extends Factory {
    public pt(l1.d0_2 module, mt0<?> a, mt0<?> b) {
        super(0, a, b);
    }

    @Override
    Object make(Object[] v) {
        return new zza();
    }
}
