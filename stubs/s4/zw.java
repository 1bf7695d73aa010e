package s4;

/** Stand-in for the ad SDK's kf0 factory. */
public final class zw extends Factory {
    public zw(mt0<?> a, mt0<?> b, mt0<?> c, mt0<?> d) {
        super(0, a, b, c, d);
    }

    @Override
    Object make(Object[] v) {
        return new kf0();
    }
}
