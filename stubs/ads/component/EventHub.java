package ads.component;

/** Stand-in for the ad SDK's event hub, built from its parts. */
public class EventHub extends Built implements InteractionListener {
    public EventHub(Object... parts) {
        super(parts);
    }
}
