package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's session options. */
public class f2_2 {
}
