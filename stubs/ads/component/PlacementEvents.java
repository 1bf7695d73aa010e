package ads.component;

/** Stand-in for the ad SDK's placement events, built from its parts. */
public class PlacementEvents extends Built {
    public PlacementEvents(Object... parts) {
        super(parts);
    }
}
