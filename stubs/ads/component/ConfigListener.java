package ads.component;

/** Stand-in for the ad SDK's config listener type, named by its listener pairs. */
public interface ConfigListener {
}
