package ads.component;

/** Stand-in for the ad SDK's null checks under their other name. */
public final class Checks extends NullChecks {
    public static void check(Object value) {
        checkNotNull(value);
    }
}
