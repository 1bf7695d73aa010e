package s4;

/** Stand-in for the ad SDK's factory of the request environment's values. */
public final class et extends Factory {
    private final ke env;

    private et(ke env, int kind) {
        super(kind);
        this.env = env;
    }

    public static et a(ke env) {
        return new et(env, 0);
    }

    public static String b(ke env) {
        return env.name;
    }

    public static et c(ke env) {
        return new et(env, 1);
    }

    public static we0 d(ke env) {
        return env.config;
    }

    public static et e(ke env) {
        return new et(env, 2);
    }

    public static ef0 f(ke env) {
        return env.response;
    }

    public static et g(ke env) {
        return new et(env, 3);
    }

    @Override
    Object make(Object[] v) {
        switch (kind) {
            case 0:
                return b(env);
            case 1:
                return d(env);
            case 2:
                return f(env);
            default:
                return env.extras;
        }
    }
}
