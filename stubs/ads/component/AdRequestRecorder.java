package ads.component;

/** Stand-in for the ad SDK's ad request recorder. */
public class AdRequestRecorder {
}
