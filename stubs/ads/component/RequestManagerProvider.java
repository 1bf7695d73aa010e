package ads.component;

/** Stand-in for the ad SDK's request manager factory. */
public class RequestManagerProvider<T> extends Factory<T> {
    public RequestManagerProvider(Object... inputs) {
        super(RequestManager::new, inputs);
    }
}
