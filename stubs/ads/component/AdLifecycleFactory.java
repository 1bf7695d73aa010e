package ads.component;

/** Stand-in for the ad SDK's lifecycle factory: a new AdLifecycle on each get(). */
public final class AdLifecycleFactory {
    public static final Factory<AdLifecycle> INSTANCE = new Factory<>(AdLifecycle::new);
}
