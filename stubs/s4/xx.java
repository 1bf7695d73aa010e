package s4;

/** Stand-in for the ad SDK's i20 factory. */
public final class xx extends Factory {
    private xx(mt0<?> a) {
        super(0, a);
    }

    public static xx b(mt0<?> a) {
        return new xx(a);
    }

    @Override
    Object make(Object[] v) {
        return new i20();
    }
}
