package s4;

import java.util.Collections;

/** Stand-in for the ad SDK's three-input factories. */
public final class bi extends Factory {
    public bi(mt0<?> a, mt0<?> b, mt0<?> c, int kind) {
        super(kind, a, b, c);
    }

    public static bi j(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 0);
    }

    public static bi a(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 1);
    }

    /** The listener set of a zq, run on the given executor. */
    public static bi b(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 2);
    }

    public static bi c(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 2);
    }

    public static bi d(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 2);
    }

    /** An x20 as one listener, run on the given executor. */
    public static bi f(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 3);
    }

    public static bi g(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 3);
    }

    public static bi h(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 3);
    }

    public static bi i(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 3);
    }

    public static bi k(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 5);
    }

    public static bi l(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 4);
    }

    public static bi m(mt0<?> a, mt0<?> b, mt0<?> c) {
        return new bi(a, b, c, 6);
    }

    @Override
    Object make(Object[] v) {
        switch (kind) {
            case 0:
                return new k30();
            case 1:
                return new xq();
            case 2:
                return Collections.singleton(pair(v));
            case 4:
                return new ju();
            case 5:
                return new bu(at(v, 0), at(v, 1), v[2]);
            case 6:
                return new ox();
            case 8:
                return new rs();
            default:
                return pair(v);
        }
    }
}
