package ads.component;

/** Stand-in for the ad SDK's interaction events, built from its parts. */
public class InteractionEvents extends Built {
    public InteractionEvents(Object... parts) {
        super(parts);
    }
}
