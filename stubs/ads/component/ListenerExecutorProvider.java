package ads.component;

/** Stand-in for a holder of the ad SDK's shared executor provider (INSTANCE, from ExecutorSource). */
public final class ListenerExecutorProvider extends ExecutorSource {
}
