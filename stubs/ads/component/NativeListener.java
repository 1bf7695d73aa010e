package ads.component;

/** Stand-in for the ad SDK's native listener type, named by its listener pairs. */
public interface NativeListener {
}
