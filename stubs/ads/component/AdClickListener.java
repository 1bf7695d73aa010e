package ads.component;

/** Stand-in for the ad SDK's ad click listener type, named by its listener pairs. */
public interface AdClickListener {
}
