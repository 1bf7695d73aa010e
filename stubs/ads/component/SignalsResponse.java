package ads.component;

/** Stand-in for the ad SDK's signals response, built from its parts. */
public class SignalsResponse extends Built {
    public SignalsResponse(Object... parts) {
        super(parts);
    }
}
