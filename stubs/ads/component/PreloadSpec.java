package ads.component;

/** Stand-in for the ad SDK's preload spec type, named by its listener pairs. */
public interface PreloadSpec {
}
