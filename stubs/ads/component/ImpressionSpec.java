package ads.component;

/** Stand-in for the ad SDK's impression spec type, named by its listener pairs. */
public interface ImpressionSpec {
}
