package s4;

/** Stand-in for the ad SDK's provision null check: the DI library's one. */
public final class fi0 {
    public static <T> T s(T value) {
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
