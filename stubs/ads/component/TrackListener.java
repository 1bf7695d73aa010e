package ads.component;

/** Stand-in for the ad SDK's track listener type, named by its listener pairs. */
public interface TrackListener {
}
