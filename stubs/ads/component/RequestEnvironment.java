package ads.component;

/** Stand-in for the ad SDK's request environment, built from its parts. */
public class RequestEnvironment extends Built {
    public RequestEnvironment(Object... parts) {
        super(parts);
    }
}
