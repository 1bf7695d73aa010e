package ads.component;

/** Stand-in for the ad SDK's ad size info. */
public class AdSizeInfo {
}
