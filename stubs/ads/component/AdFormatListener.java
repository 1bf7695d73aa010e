package ads.component;

/** Stand-in for the ad SDK's ad format listener type, named by its listener pairs. */
public interface AdFormatListener {
}
