package ads.component;

/** Stand-in for the ad SDK's state machine factory. */
public class AdStateMachineFactory<T> extends Factory<T> {
    public AdStateMachineFactory(SetProvider<?> videoCallbacks) {
        super(AdStateMachine::new, videoCallbacks);
    }
}
