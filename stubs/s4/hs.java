package s4;

import android.content.Context;

/** Stand-in for the ad SDK's factories of a signal source and of a yh. */
public final class hs extends Factory {
    private hs(int kind, mt0<?> a, mt0<?> b, mt0<?> c, mt0<?> d) {
        super(kind, a, b, c, d);
    }

    public hs(w1.g_2 host, mt0<?> context, mt0<?> ak, mt0<?> config, mt0<?> gf) {
        this(0, context, ak, config, gf);
    }

    public static hs b(z2.b_2 module, mt0<?> a, mt0<?> b, mt0<?> c, mt0<?> d) {
        return new hs(1, a, b, c, d);
    }

    /** A signal source for the ad, run on the shared executor. */
    public static px<gv> c(Context context, ak ak, we0 config, gf0 gf) {
        return new px<>(new k30(), ck.e);
    }

    @Override
    Object make(Object[] v) {
        return kind == 0 ? c(at(v, 0), at(v, 1), at(v, 2), at(v, 3)) : new yh();
    }
}
