package s4;

import java.util.Collections;
import java.util.Set;

/** Stand-in for the ad SDK's factories on the request host: its fv of a signal set, or a listener. */
public final class ds extends Factory {
    private final w1.g_2 host;

    public ds(w1.g_2 host, mt0<?> a, int kind) {
        super(kind, a);
        this.host = host;
    }

    @Override
    Object make(Object[] v) {
        switch (kind) {
            case 0:
                return host.h((Set<?>) v[0]);
            case 1:
                return Collections.singleton(new px<>(v[0], ck.f));
            default:
                return new px<>(v[0], xo.a());
        }
    }
}
