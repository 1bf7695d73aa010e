package ads.component;

/** Stand-in for the ad SDK's ad set listener type, named by its listener pairs. */
public interface AdSetListener {
}
