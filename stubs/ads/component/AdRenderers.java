package ads.component;

/** Stand-in for the ad SDK's ad renderers, built from its parts. */
public class AdRenderers extends Built {
    public AdRenderers(Object... parts) {
        super(parts);
    }
}
