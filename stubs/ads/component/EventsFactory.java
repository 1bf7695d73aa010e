/*
 * Each factory's get() resolves its one input, using a provider's get() or else the value as
 * given, and passes it to a constructor; json instead returns the config's first JSONObject part,
 * or null.
 */
package ads.component;

import org.json.JSONObject;

/** Stand-in for the ad SDK's event factories: each builds its events object from its listener set or source. */
public final class EventsFactory {
    public static Factory settings(Object source) {
        return new Factory<>(Settings::new, source);
    }

    /** The request config's JSON. */
    public static Factory json(Object config) {
        return new Factory<>(Factory.partOf(JSONObject.class), config);
    }

    public static Factory loaderEvents(Object listeners) {
        return new Factory<>(LoaderEvents::new, listeners);
    }

    public static Factory appEvents(Object listeners) {
        return new Factory<>(AppEvents::new, listeners);
    }

    public static Factory rewardEvents(Object listeners) {
        return new Factory<>(RewardEvents::new, listeners);
    }

    public static Factory adSourceEvents(Object listeners) {
        return new Factory<>(AdSourceEvents::new, listeners);
    }

    public static Factory configEvents(Object listeners) {
        return new Factory<>(ConfigEvents::new, listeners);
    }

    public static Factory nativeEvents(Object listeners) {
        return new Factory<>(NativeEvents::new, listeners);
    }

    public static Factory appEventAdapter(Object rewardEvents) {
        return new Factory<>(AppEventAdapter::new, rewardEvents);
    }

    public static Factory videoEvents(Object listeners) {
        return new Factory<>(VideoEvents::new, listeners);
    }

    public static Factory renderEvents(Object listeners) {
        return new Factory<>(RenderEvents::new, listeners);
    }

    public static Factory placementEvents(Object listeners) {
        return new Factory<>(PlacementEvents::new, listeners);
    }

    public static Factory trackEvents(Object listeners) {
        return new Factory<>(TrackEvents::new, listeners);
    }

    public static Factory adapterEvents(Object listeners) {
        return new Factory<>(AdapterEvents::new, listeners);
    }
}
