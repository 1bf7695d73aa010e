package s4;

/** Stand-in for the ad SDK's provider type: the DI library's provider under the SDK's name. */
public interface mt0<T> extends javax.inject.Provider<T> {
}
