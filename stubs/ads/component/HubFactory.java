package ads.component;

/** Stand-in for the ad SDK's ad data and event hub factories. */
public final class HubFactory {
    public static Factory adData(Object... inputs) {
        return new Factory<>(AdData::new, inputs);
    }

    public static Factory eventHub(Object... inputs) {
        return new Factory<>(EventHub::new, inputs);
    }
}
