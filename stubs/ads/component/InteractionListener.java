package ads.component;

/** Stand-in for the ad SDK's interaction listener type, named by its listener pairs. */
public interface InteractionListener {
}
