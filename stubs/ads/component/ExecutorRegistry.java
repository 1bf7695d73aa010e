package ads.component;

/** Stand-in for the ad SDK's registry of executors: the default one that listener pairs run on. */
public final class ExecutorRegistry {
    public static final ListenerExecutor defaultExecutor = new ListenerExecutor();
}
