package ads.component;

/** Stand-in for the ad SDK's loader events, built from its parts. */
public class LoaderEvents extends Built {
    public LoaderEvents(Object... parts) {
        super(parts);
    }
}
