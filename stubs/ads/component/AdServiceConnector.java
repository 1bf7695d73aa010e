package ads.component;

/** Stand-in for the ad SDK's ad service connector. */
public class AdServiceConnector {
}
