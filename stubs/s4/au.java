package s4;

/** Stand-in for the ad SDK's provision of the parent graph's gf0. */
public final class au {
    public static gf0 c(gf0 value) {
        return fi0.s(value);
    }
}
