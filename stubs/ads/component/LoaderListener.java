package ads.component;

/** Stand-in for the ad SDK's loader listener type, named by its listener pairs. */
public interface LoaderListener {
}
