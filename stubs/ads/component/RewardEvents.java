package ads.component;

/** Stand-in for the ad SDK's reward events, built from its parts. */
public class RewardEvents extends Built {
    public RewardEvents(Object... parts) {
        super(parts);
    }
}
