package s4;

/** Stand-in for the ad SDK's two-input factories: a tv, a tx, or a listener run on an executor. */
public final class pi extends Factory {
    public pi(mt0<?> a, mt0<?> b, int kind) {
        super(kind, a, b);
    }

    public static pi p(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 0);
    }

    public static pi q(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 1);
    }

    public static pi i(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 2);
    }

    public static pi j(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 2);
    }

    public static pi k(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 2);
    }

    public static pi l(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 2);
    }

    public static pi m(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 2);
    }

    public static pi n(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 2);
    }

    public static pi o(mt0<?> a, mt0<?> b) {
        return new pi(a, b, 2);
    }

    @Override
    Object make(Object[] v) {
        switch (kind) {
            case 0:
                return new tv();
            case 1:
                return new tx();
            default:
                return pair(v);
        }
    }
}
