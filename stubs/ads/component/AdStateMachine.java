package ads.component;

/** Stand-in for the ad SDK's ad state machine, built from its parts. */
public class AdStateMachine extends Built {
    public AdStateMachine(Object... parts) {
        super(parts);
    }
}
