package ads.component;

/** Stand-in for the ad SDK's provider of defaults: a new empty value on each get(). */
public class DefaultProvider {
    public static final Factory<Built> INSTANCE = new Factory<>(Built::new);
}
