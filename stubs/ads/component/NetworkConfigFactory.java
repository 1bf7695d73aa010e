package ads.component;

/** Stand-in for the ad SDK's network config factory. */
public class NetworkConfigFactory<T> extends Factory<T> {
    public NetworkConfigFactory(Object... inputs) {
        super(NetworkConfig::new, inputs);
    }
}
