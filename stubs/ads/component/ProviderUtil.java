package ads.component;

import org.json.JSONObject;

/** Stand-in for the ad SDK's request state factories: each builds its object from its listener set or source. */
public class ProviderUtil<T> extends Factory<T> {
    /** The JS settings of the loader config listeners; index is the binding's number in the SDK. */
    public ProviderUtil(SetProvider<?> listeners, int index) {
        super(JsSettings::new, listeners);
    }

    public static Factory forRequestSpec(Object source) {
        return new Factory<>(RequestSpec::new, source);
    }

    /** The signals source's JSON. */
    public static Factory forJson(Object signals) {
        return new Factory<>(partOf(JSONObject.class), signals);
    }

    public static Factory forComponentConfig(Object listeners) {
        return new Factory<>(AdComponentConfig::new, listeners);
    }

    public static Factory forViewFactory(Object listeners) {
        return new Factory<>(AdViewFactory::new, listeners);
    }

    public static Factory forConfigurator(Object listeners) {
        return new Factory<>(AdComponentConfigurator::new, listeners);
    }

    public static Factory forSignalsHolder(Object listeners) {
        return new Factory<>(AdSignalsHolder::new, listeners);
    }

    public static Factory forSignalStore(Object listeners) {
        return new Factory<>(SignalStore::new, listeners);
    }

    public static Factory forTracker(Object listeners) {
        return new Factory<>(AdTracker::new, listeners);
    }

    public static Factory forFeatureToggles(Object viewFactory) {
        return new Factory<>(FeatureToggles::new, viewFactory);
    }

    public static Factory forLoadState(Object listeners) {
        return new Factory<>(LoadState::new, listeners);
    }

    public static Factory forSettings(Object listeners) {
        return new Factory<>(AdSettings::new, listeners);
    }

    public static Factory forPreloadHandler(Object listeners) {
        return new Factory<>(PreloadHandler::new, listeners);
    }

    public static Factory forSetupDispatcher(Object listeners) {
        return new Factory<>(SetupDispatcher::new, listeners);
    }
}
