package ads.component;

/** Stand-in for the ad SDK's page loader, built from its parts. */
public class PageLoader extends Built {
    public PageLoader(Object... parts) {
        super(parts);
    }
}
