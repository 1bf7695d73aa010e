package ads.component;

/** Stand-in for the ad SDK's null checks: the DI library's check (q6.j0_2) under the ad SDK's name. */
public class NullChecks {
    public static <T> T checkNotNull(T value) {
        q6.j0_2.q(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
