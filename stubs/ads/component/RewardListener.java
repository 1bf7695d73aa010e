package ads.component;

/** Stand-in for the ad SDK's reward listener type, named by its listener pairs. */
public interface RewardListener {
}
