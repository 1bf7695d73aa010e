package ads.component;

/** Stand-in for the ad SDK's request handler, built from its parts. */
public class RequestHandler extends Built {
    public RequestHandler(Object... parts) {
        super(parts);
    }
}
