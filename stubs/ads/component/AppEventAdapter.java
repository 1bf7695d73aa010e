package ads.component;

/** Stand-in for the ad SDK's app event adapter, built from its parts. */
public class AppEventAdapter extends Built {
    public AppEventAdapter(Object... parts) {
        super(parts);
    }
}
