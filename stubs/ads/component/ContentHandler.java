package ads.component;

/** Stand-in for the ad SDK's content handler, built from its parts. */
public class ContentHandler extends Built {
    public ContentHandler(Object... parts) {
        super(parts);
    }
}
