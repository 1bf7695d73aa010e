package ads.component;

/** Stand-in for the ad SDK's request environment bindings of the per-ad graph: each reads one part of the environment. */
public final class RequestEnvironmentFactory {
    public static Factory adUnitFactory(RequestEnvironment environment) {
        return new Factory<>(Factory.partOf(AdUnit.class), environment);
    }

    public static Factory signalsSourceFactory(RequestEnvironment environment) {
        return new Factory<>(Factory.partOf(SignalsSource.class), environment);
    }

    public static Factory serviceConnectorFactory(RequestEnvironment environment) {
        return new Factory<>(Factory.partOf(AdServiceConnector.class), environment);
    }

    public static SignalsSource signalsSource(RequestEnvironment environment) {
        return environment.part(SignalsSource.class);
    }

    public static AdUnit adUnit(RequestEnvironment environment) {
        return environment.part(AdUnit.class);
    }

    public static String adUnitId(RequestEnvironment environment) {
        return environment.part(String.class);
    }
}
