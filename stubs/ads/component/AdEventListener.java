package ads.component;

/** Stand-in for the ad SDK's ad event listener type, named by its listener pairs. */
public interface AdEventListener {
}
