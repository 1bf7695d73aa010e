package ads.component;

/** Stand-in for the ad SDK's request spec, built from its parts. */
public class RequestSpec extends Built {
    public RequestSpec(Object... parts) {
        super(parts);
    }
}
