package ads.component;

/** Stand-in for the ad SDK's ad request listener type, named by its listener pairs. */
public interface AdRequestListener {
}
