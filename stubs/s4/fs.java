package s4;

/** Stand-in for the ad SDK's factory of the values the request host holds. */
public final class fs extends Factory {
    private final w1.g_2 host;

    public fs(w1.g_2 host, int kind) {
        super(kind);
        this.host = host;
    }

    @Override
    Object make(Object[] v) {
        switch (kind) {
            case 0:
                return host.o;
            case 1:
                return host.n;
            case 2:
                return host.m;
            default:
                return host.p;
        }
    }
}
