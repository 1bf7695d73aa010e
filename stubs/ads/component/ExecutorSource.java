package ads.component;

/** Stand-in for the ad SDK's executor provider under its other name, and its shared instance. */
public class ExecutorSource extends ExecutorProvider {
    public static final ExecutorSource INSTANCE = new ExecutorSource();
}
