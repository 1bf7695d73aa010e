package ads.component;

/** Stand-in for the ad SDK's show listener type, named by its listener pairs. */
public interface ShowListener {
}
