package ads.component;

/** Stand-in for the ad SDK's signals holder, built from its parts. */
public class SignalsHolder extends Built {
    public SignalsHolder(Object... parts) {
        super(parts);
    }
}
