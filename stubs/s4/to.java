package s4;

/** Stand-in for the ad SDK's provision of the app graph's ak. */
public final class to {
    public static ak b(ak value) {
        return fi0.s(value);
    }
}
