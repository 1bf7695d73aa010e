package s4;

/** Stand-in for the ad SDK's zx factory. */
public final class ey extends Factory {
    public ey(mt0<?> a) {
        super(0, a);
    }

    @Override
    Object make(Object[] v) {
        return new zx();
    }
}
