package ads.component;

/** Stand-in for the ad SDK's custom renderer, built from its parts. */
public class CustomRenderer extends Built {
    public CustomRenderer(Object... parts) {
        super(parts);
    }
}
