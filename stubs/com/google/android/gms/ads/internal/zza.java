package com.google.android.gms.ads.internal;

/** Stand-in for a value of the ad SDK's request graphs. */
public class zza {
}
