package ads.component;

/** Stand-in for the ad SDK's request context, built from its parts. */
public class RequestContext extends Built {
    public RequestContext(Object... parts) {
        super(parts);
    }
}
