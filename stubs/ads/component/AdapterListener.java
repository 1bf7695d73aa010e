package ads.component;

/** Stand-in for the ad SDK's adapter listener type, named by its listener pairs. */
public interface AdapterListener {
}
