package s4;

/** Stand-in for the ad SDK's a20 factory. */
public final class f20 extends Factory {
    private f20(mt0<?>... in) {
        super(0, in);
    }

    public static f20 a(mt0<?>... in) {
        return new f20(in);
    }

    @Override
    Object make(Object[] v) {
        return new a20();
    }
}
