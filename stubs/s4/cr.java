package s4;

/** Stand-in for the ad SDK's four-input factories. */
public final class cr extends Factory {
    public cr(mt0<?> a, mt0<?> b, mt0<?> c, mt0<?> d, int kind) {
        super(kind, a, b, c, d);
    }

    public static cr a(mt0<?> a, mt0<?> b, mt0<?> c, mt0<?> d) {
        return new cr(a, b, c, d, 0);
    }

    @Override
    Object make(Object[] v) {
        switch (kind) {
            case 0:
                return new e11();
            case 3:
                return new qs();
            default:
                return new y80();
        }
    }
}
