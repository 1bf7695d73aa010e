package ads.component;

/** Stand-in for the ad SDK's request descriptor, built from its parts. */
public class RequestDescriptor extends Built {
    public RequestDescriptor(Object... parts) {
        super(parts);
    }
}
