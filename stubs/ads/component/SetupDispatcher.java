package ads.component;

/** Stand-in for the ad SDK's setup dispatcher, built from its parts. */
public class SetupDispatcher extends Built {
    public SetupDispatcher(Object... parts) {
        super(parts);
    }
}
