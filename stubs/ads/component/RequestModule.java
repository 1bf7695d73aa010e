package ads.component;

import android.os.Bundle;

/** Stand-in for the ad SDK's request module: each binding reads one part of the request environment. */
public final class RequestModule {
    public static Factory signalsSource(RequestEnvironment environment) {
        return new Factory<>(Factory.partOf(AdSignalsSource.class), environment);
    }

    public static Factory policySource(RequestEnvironment environment) {
        return new Factory<>(Factory.partOf(AdPolicy.class), environment);
    }

    public static Factory eventSinkSource(RequestEnvironment environment) {
        return new Factory<>(Factory.partOf(AdEventSink.class), environment);
    }

    public static AdUnit adRequestData(RequestEnvironment environment) {
        return environment.part(AdUnit.class);
    }

    public static RequestParams adRequestParams(RequestEnvironment environment) {
        return environment.part(RequestParams.class);
    }

    public static Bundle adRequestExtras(RequestEnvironment environment) {
        return environment.part(Bundle.class);
    }
}
