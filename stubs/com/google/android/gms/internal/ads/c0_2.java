package com.google.android.gms.internal.ads;

import ads.component.Factory;

/** Stand-in for the ad SDK's native ad factory: a(...) gives a provider building one from its inputs. */
public final class c0_2 {
    public static Factory a(Object... inputs) {
        return new Factory<>(d0_2::new, inputs);
    }
}
