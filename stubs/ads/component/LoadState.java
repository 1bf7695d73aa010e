package ads.component;

/** Stand-in for the ad SDK's load state, built from its parts. */
public class LoadState extends Built {
    public LoadState(Object... parts) {
        super(parts);
    }
}
