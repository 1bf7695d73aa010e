package ads.component;

/** Stand-in for the ad SDK's signal source, built from its parts. */
public class SignalSource extends Built {
    public SignalSource(Object... parts) {
        super(parts);
    }
}
