package ads.component;

/** Stand-in for the ad SDK's show events, built from its parts. */
public class ShowEvents extends Built {
    public ShowEvents(Object... parts) {
        super(parts);
    }
}
