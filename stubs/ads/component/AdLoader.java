package ads.component;

/** Stand-in for the ad SDK's ad loader, built from its parts. */
public class AdLoader extends Built {
    public AdLoader(Object... parts) {
        super(parts);
    }
}
