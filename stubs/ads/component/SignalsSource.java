package ads.component;

/** Stand-in for the ad SDK's signals source. */
public class SignalsSource {
}
