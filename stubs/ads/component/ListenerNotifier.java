package ads.component;

/** Stand-in for the ad SDK's listener notifier, built from its parts. */
public class ListenerNotifier extends Built {
    public ListenerNotifier(Object... parts) {
        super(parts);
    }
}
