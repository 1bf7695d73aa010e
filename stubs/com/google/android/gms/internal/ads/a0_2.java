package com.google.android.gms.internal.ads;

import ads.component.Factory;

/** Stand-in for the ad SDK's native content ad factory: a(...) gives a provider building one from its inputs. */
public final class a0_2 {
    public static Factory a(Object... inputs) {
        return new Factory<>(b0_2::new, inputs);
    }
}
