package ads.component;

/** Stand-in for the ad SDK's signals request, built from its parts. */
public class SignalsRequest extends Built {
    public SignalsRequest(Object... parts) {
        super(parts);
    }
}
