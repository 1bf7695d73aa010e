package ads.component;

/** Stand-in for the ad SDK's placement listener type, named by its listener pairs. */
public interface PlacementListener {
}
