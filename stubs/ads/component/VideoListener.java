package ads.component;

/** Stand-in for the ad SDK's video listener type, named by its listener pairs. */
public interface VideoListener {
}
