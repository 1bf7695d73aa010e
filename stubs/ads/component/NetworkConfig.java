package ads.component;

/** Stand-in for the ad SDK's network config, built from its parts. */
public class NetworkConfig extends Built {
    public NetworkConfig(Object... parts) {
        super(parts);
    }
}
