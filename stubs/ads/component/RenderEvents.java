package ads.component;

/** Stand-in for the ad SDK's render events, built from its parts. */
public class RenderEvents extends Built {
    public RenderEvents(Object... parts) {
        super(parts);
    }
}
