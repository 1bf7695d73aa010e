package com.google.android.gms.internal.ads;

import java.util.Collections;
import java.util.Set;

import s4.gv;
import s4.px;

/** Stand-in for the ad SDK's signal configuration of the parent graph. */
public final class t_2 {
    public final Set<px<gv>> e = Collections.emptySet();
    public final String m;

    public t_2(String m) {
        this.m = m;
    }
}
