package ads.component;

/** Stand-in for the ad SDK's ad renderer spec, built from its parts. */
public class AdRendererSpec extends Built {
    public AdRendererSpec(Object... parts) {
        super(parts);
    }
}
