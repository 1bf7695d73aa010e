package ads.component;

/** Stand-in for the ad SDK's ad result listener type, named by its listener pairs. */
public interface AdResultListener {
}
