package ads.component;

/** Stand-in for the ad SDK's web view manager, built from its parts. */
public class WebViewManager extends Built {
    public WebViewManager(Object... parts) {
        super(parts);
    }
}
