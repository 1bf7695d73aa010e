package ads.component;

/** Stand-in for the ad SDK's ad close listener type, named by its listener pairs. */
public interface AdCloseListener {
}
