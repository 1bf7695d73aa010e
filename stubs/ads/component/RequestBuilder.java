package ads.component;

/** Stand-in for the ad SDK's request builder, built from its parts. */
public class RequestBuilder extends Built {
    public RequestBuilder(Object... parts) {
        super(parts);
    }
}
