package ads.component;

/** Stand-in for the ad SDK's provider of an absent value: get() gives null. */
public final class NullProvider {
    public static final Factory<Object> INSTANCE = new Factory<>(v -> null);
}
