package s4;

/** Stand-in for the ad SDK's provision of the parent graph's sz. */
public final class vy {
    public static sz a(sz value) {
        return fi0.s(value);
    }
}
