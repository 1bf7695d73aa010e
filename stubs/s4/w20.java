package s4;

/** Stand-in for the ad SDK's x20 factory. */
public final class w20 extends Factory {
    private w20(mt0<?>... in) {
        super(0, in);
    }

    public static w20 a(mt0<?>... in) {
        return new w20(in);
    }

    @Override
    Object make(Object[] v) {
        return new x20();
    }
}
