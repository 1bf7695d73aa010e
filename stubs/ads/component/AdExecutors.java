package ads.component;

/** Stand-in for the ad SDK's executor registry under its other name. */
public final class AdExecutors {
    public static final ListenerExecutor DEFAULT = ExecutorRegistry.defaultExecutor;
}
