package ads.component;

/** Stand-in for the ad SDK's reward state, built from its parts. */
public class RewardState extends Built {
    public RewardState(Object... parts) {
        super(parts);
    }
}
