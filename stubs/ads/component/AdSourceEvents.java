package ads.component;

/** Stand-in for the ad SDK's ad source events, built from its parts. */
public class AdSourceEvents extends Built {
    public AdSourceEvents(Object... parts) {
        super(parts);
    }
}
