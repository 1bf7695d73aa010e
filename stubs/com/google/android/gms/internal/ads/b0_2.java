package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's native content ad, built from its parts. */
public class b0_2 extends ads.component.Built {
    public b0_2(Object... parts) {
        super(parts);
    }
}
