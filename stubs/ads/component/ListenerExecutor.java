package ads.component;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's listener executor: runs each call at once on the caller's thread. */
public class ListenerExecutor implements Executor {
    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
