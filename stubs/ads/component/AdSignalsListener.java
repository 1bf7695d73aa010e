package ads.component;

/** Stand-in for the ad SDK's ad signals listener type, named by its listener pairs. */
public interface AdSignalsListener {
}
