package ads.component;

/** Stand-in for the ad SDK's ad renderer, built from its parts. */
public class AdRenderer extends Built {
    public AdRenderer(Object... parts) {
        super(parts);
    }
}
