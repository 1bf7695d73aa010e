package s4;

import java.util.Collections;

/** Stand-in for the ad SDK's factories of the request host's zr and listeners. */
public final class gs extends Factory {
    public gs(w1.g_2 host, mt0<?> a, int kind) {
        super(kind, a);
    }

    @Override
    Object make(Object[] v) {
        switch (kind) {
            case 0:
                return v[0];
            case 1:
                return new px<>(v[0], ck.e);
            default:
                return Collections.singleton(new px<>(v[0], ck.f));
        }
    }
}
