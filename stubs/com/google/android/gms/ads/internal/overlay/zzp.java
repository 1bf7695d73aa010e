package com.google.android.gms.ads.internal.overlay;

/** Stand-in for the ad SDK's overlay listener type. */
public interface zzp {
}
