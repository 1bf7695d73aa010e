package ads.component;

/** Stand-in for the ad SDK's request params. */
public class RequestParams {
}
