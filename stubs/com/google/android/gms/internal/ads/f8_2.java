package com.google.android.gms.internal.ads;

/** Stand-in for the ad SDK's reader type that ads.component.ExtensionHandler only names. */
public interface f8_2 {
}
