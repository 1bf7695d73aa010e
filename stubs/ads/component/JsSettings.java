package ads.component;

/** Stand-in for the ad SDK's js settings, built from its parts. */
public class JsSettings extends Built {
    public JsSettings(Object... parts) {
        super(parts);
    }
}
