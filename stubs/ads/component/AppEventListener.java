package ads.component;

/** Stand-in for the ad SDK's app event listener type, named by its listener pairs. */
public interface AppEventListener {
}
