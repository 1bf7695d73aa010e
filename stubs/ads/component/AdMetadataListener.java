package ads.component;

/** Stand-in for the ad SDK's ad metadata listener type, named by its listener pairs. */
public interface AdMetadataListener {
}
