package ads.component;

/** Stand-in for the ad SDK's ad loader config type, named by its listener pairs. */
public interface AdLoaderConfig {
}
