package ads.component;

/** Stand-in for the ad SDK's renderer helper, built from its parts. */
public class RendererHelper extends Built {
    public RendererHelper(Object... parts) {
        super(parts);
    }
}
