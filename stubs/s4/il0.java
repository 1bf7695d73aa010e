package s4;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's executor service: runs each task at once on the calling thread. */
public class il0 implements Executor {
    @Override
    public void execute(Runnable task) {
        task.run();
    }
}
