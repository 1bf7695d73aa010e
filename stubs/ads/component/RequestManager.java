package ads.component;

/** Stand-in for the ad SDK's request manager, built from its parts. */
public class RequestManager extends Built {
    public RequestManager(Object... parts) {
        super(parts);
    }
}
