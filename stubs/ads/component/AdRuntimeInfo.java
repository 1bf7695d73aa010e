package ads.component;

/** Stand-in for the ad SDK's ad runtime info. */
public class AdRuntimeInfo {
}
