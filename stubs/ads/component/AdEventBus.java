package ads.component;

/** Stand-in for the ad SDK's ad event bus. */
public class AdEventBus {
}
