package ads.component;

/** Stand-in for the ad SDK's task runner, built from its parts. */
public class TaskRunner extends Built {
    public TaskRunner(Object... parts) {
        super(parts);
    }
}
