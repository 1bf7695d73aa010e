package ads.component;

/** Stand-in for the ad SDK's ad callbacks type, named by its listener pairs. */
public interface AdCallbacks {
}
