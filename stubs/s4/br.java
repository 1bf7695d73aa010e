package s4;

/** Stand-in for the ad SDK's zq factory. */
public final class br extends Factory {
    private br(mt0<?>... in) {
        super(0, in);
    }

    public static br a(mt0<?>... in) {
        return new br(in);
    }

    @Override
    Object make(Object[] v) {
        return new zq();
    }
}
