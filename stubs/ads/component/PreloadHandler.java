package ads.component;

/** Stand-in for the ad SDK's preload handler, built from its parts. */
public class PreloadHandler extends Built {
    public PreloadHandler(Object... parts) {
        super(parts);
    }
}
