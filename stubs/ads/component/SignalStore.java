package ads.component;

/** Stand-in for the ad SDK's signal store, built from its parts. */
public class SignalStore extends Built {
    public SignalStore(Object... parts) {
        super(parts);
    }
}
