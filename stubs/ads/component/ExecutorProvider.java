package ads.component;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's executor provider: gives the default listener executor. */
public class ExecutorProvider extends Factory<Executor> {
    public ExecutorProvider() {
        super(v -> ExecutorRegistry.defaultExecutor);
    }
}
