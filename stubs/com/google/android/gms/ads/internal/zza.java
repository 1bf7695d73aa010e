package com.google.android.gms.ads.internal;

/** Stand-in for the ad SDK's internal ad click and overlay helper, built from its parts. */
public class zza extends ads.component.Built {
    public zza(Object... parts) {
        super(parts);
    }
}
