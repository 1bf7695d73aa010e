package ads.component;

/** Stand-in for the ad SDK's web view settings, built from its parts. */
public class WebViewSettings extends Built {
    public WebViewSettings(Object... parts) {
        super(parts);
    }
}
