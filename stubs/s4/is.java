package s4;

/** Stand-in for the ad SDK's factories of the request host's hi and its listener. */
public final class is extends Factory {
    public is(w1.g_2 host, mt0<?> a, mt0<?> b, int kind) {
        super(kind, a, b);
    }

    @Override
    Object make(Object[] v) {
        return kind == 0 ? new hi() : pair(v);
    }
}
