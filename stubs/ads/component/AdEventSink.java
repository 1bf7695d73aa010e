package ads.component;

/** Stand-in for the ad SDK's ad event sink. */
public class AdEventSink {
}
