package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's native ad, built from its parts. */
public class d0_2 extends ads.component.Built {
    public d0_2(Object... parts) {
        super(parts);
    }
}
