package ads.component;

/** Stand-in for the ad SDK's adapter events, built from its parts. */
public class AdapterEvents extends Built {
    public AdapterEvents(Object... parts) {
        super(parts);
    }
}
