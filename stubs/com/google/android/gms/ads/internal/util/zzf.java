package com.google.android.gms.ads.internal.util;

/** Stand-in for the ad SDK's util; it keeps the idless value it is given (null until then). */
public final class zzf {
    public Boolean idless;

    public void zzau(boolean idless) {
        this.idless = idless;
    }
}
