package ads.component;

/** Stand-in for the ad SDK's ad pause listener type, named by its listener pairs. */
public interface AdPauseListener {
}
