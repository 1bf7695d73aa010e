package com.google.android.gms.internal.ads;

import ads.component.Provider;
import android.content.Context;

import static ads.component.Factory.fixed;

/** Stand-in for the ad SDK's app-level component as AdsComponent's parent: k_2 with the providers only AdsComponent reads. */
public class j_2 extends k_2 {
    public final Provider<Context> O;
    public final Provider<?> S0 = value(), Z0 = value(), T = value(), P0 = value();

    public j_2(Context context) {
        super(context);
        O = Q;
    }
}
