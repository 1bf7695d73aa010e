package ads.component;

/** Stand-in for the ad SDK's ad show listener type, named by its listener pairs. */
public interface AdShowListener {
}
