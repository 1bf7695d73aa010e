package s4;

/** Stand-in for the ad SDK's two-input factories: a yq, or a listener run on an executor. */
public final class di extends Factory {
    public di(mt0<?> a, mt0<?> b, int kind) {
        super(kind, a, b);
    }

    public static di a(mt0<?> a, mt0<?> b) {
        return new di(a, b, 0);
    }

    public static di i(mt0<?> a, mt0<?> b) {
        return new di(a, b, 1);
    }

    public static di k(mt0<?> a, mt0<?> b) {
        return new di(a, b, 1);
    }

    public static di l(mt0<?> a, mt0<?> b) {
        return new di(a, b, 1);
    }

    public static di m(mt0<?> a, mt0<?> b) {
        return new di(a, b, 1);
    }

    public static di n(mt0<?> a, mt0<?> b) {
        return new di(a, b, 1);
    }

    public static di o(mt0<?> a, mt0<?> b) {
        return new di(a, b, 1);
    }

    @Override
    Object make(Object[] v) {
        return kind == 0 ? new yq() : pair(v);
    }
}
