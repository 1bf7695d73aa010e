package ads.component;

/** Stand-in for the ad SDK's request loader, built from its parts. */
public class RequestLoader extends Built {
    public RequestLoader(Object... parts) {
        super(parts);
    }
}
