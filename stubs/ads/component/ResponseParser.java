package ads.component;

/** Stand-in for the ad SDK's response parser, built from its parts. */
public class ResponseParser extends Built {
    public ResponseParser(Object... parts) {
        super(parts);
    }
}
