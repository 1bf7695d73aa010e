package ads.component;

/** Stand-in for the ad SDK's setup listener type, named by its listener pairs. */
public interface SetupListener {
}
