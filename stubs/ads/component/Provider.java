package ads.component;

/** Stand-in for the ad SDK's provider type: the DI library's provider under the ad SDK's name. */
public interface Provider<T> extends javax.inject.Provider<T> {
}
