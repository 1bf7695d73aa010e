package ads.component;

/** Stand-in for the ad SDK's render spec, built from its parts. */
public class RenderSpec extends Built {
    public RenderSpec(Object... parts) {
        super(parts);
    }
}
