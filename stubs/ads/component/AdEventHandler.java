package ads.component;

/** Stand-in for the ad SDK's ad event handler type, named by its listener pairs. */
public interface AdEventHandler {
}
