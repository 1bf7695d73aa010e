package ads.component;

/** Stand-in for the ad SDK's ad view listener type, named by its listener pairs. */
public interface AdViewListener {
}
