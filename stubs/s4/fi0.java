package s4;

/** Stand-in for the ad SDK's provision null check: the DI library's one. */
public final class fi0 {
    public static <T> T s(T value) {
        q6.j0_2.q(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
