package ads.component;

/** Stand-in for the ad SDK's request tracker. */
public class RequestTracker {
}
