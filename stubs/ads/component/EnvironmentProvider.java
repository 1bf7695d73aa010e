/*
 * Every provider and static reader returns the environment's first part of the named type, or null
 * when there is none.
 */
package ads.component;

/** Stand-in for the ad SDK's request environment bindings of the request graph: each reads one part of the environment. */
public class EnvironmentProvider<T> extends Factory<T> {
    EnvironmentProvider(Class<?> type, RequestEnvironment environment) {
        super(partOf(type), environment);
    }

    public static EnvironmentProvider configProvider(RequestEnvironment environment) {
        return new EnvironmentProvider<>(RequestConfig.class, environment);
    }

    public static EnvironmentProvider paramsProvider(RequestEnvironment environment) {
        return new EnvironmentProvider<>(RequestParams.class, environment);
    }

    public static EnvironmentProvider trackerProvider(RequestEnvironment environment) {
        return new EnvironmentProvider<>(RequestTracker.class, environment);
    }

    public static RequestParams params(RequestEnvironment environment) {
        return environment.part(RequestParams.class);
    }

    public static RequestConfig config(RequestEnvironment environment) {
        return environment.part(RequestConfig.class);
    }

    public static String identifier(RequestEnvironment environment) {
        return environment.part(String.class);
    }
}
