package s4;

/** Stand-in for the ad SDK's seven-input factories of a ws and a c50. */
public final class nt extends Factory {
    private nt(int kind, mt0<?>... in) {
        super(kind, in);
    }

    public static nt a(mt0<?>... in) {
        return new nt(0, in);
    }

    public static nt b(mt0<?>... in) {
        return new nt(1, in);
    }

    @Override
    Object make(Object[] v) {
        return kind == 0 ? new ws(at(v, 0), at(v, 1), at(v, 2), at(v, 3), at(v, 4), at(v, 5), at(v, 6)) : new c50();
    }
}
