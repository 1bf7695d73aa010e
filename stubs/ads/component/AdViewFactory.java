package ads.component;

/** Stand-in for the ad SDK's ad view factory, built from its parts. */
public class AdViewFactory extends Built {
    public AdViewFactory(Object... parts) {
        super(parts);
    }
}
