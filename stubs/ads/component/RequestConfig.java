package ads.component;

/** Stand-in for the ad SDK's request config, built from its parts. */
public class RequestConfig extends Built {
    public RequestConfig(Object... parts) {
        super(parts);
    }
}
