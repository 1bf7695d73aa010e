package s4;

/** Stand-in for the ad SDK's sq factory. */
public final class vq extends Factory {
    private vq(mt0<?>... in) {
        super(0, in);
    }

    public static vq a(mt0<?>... in) {
        return new vq(in);
    }

    @Override
    Object make(Object[] v) {
        return new sq();
    }
}
