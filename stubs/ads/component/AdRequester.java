package ads.component;

/** Stand-in for the ad SDK's ad requester type, named by its listener pairs. */
public interface AdRequester {
}
