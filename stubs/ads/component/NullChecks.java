package ads.component;

/** Stand-in for the ad SDK's null checks: Dagger's check under the ad SDK's name. */
public class NullChecks {
    public static <T> T checkNotNull(T value) {
        dagger.internal.Preconditions.checkNotNull(value, "Cannot return null from a non-@Nullable @Provides method");
        return value;
    }
}
