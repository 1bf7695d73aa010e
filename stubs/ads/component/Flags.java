package ads.component;

/** Stand-in for the ad SDK's feature flags that its flag store answers for. */
public enum Flags {
    idlessEnabled, offlineUploadCleanupEnabled, setConsentEnabled
}
