package ads.component;

/** Stand-in for the ad SDK's ad source listener type, named by its listener pairs. */
public interface AdSourceListener {
}
