package e8;

/** Stand-in for the DI library's module provider: 0 the session, 1 a new dependency, 2 the inflater. */
@SuppressWarnings("rawtypes")
public final class h_2 implements javax.inject.Provider {
    private final g_2 module;
    private final int kind;

    public h_2(g_2 module, int kind) {
        this.module = module;
        this.kind = kind;
    }

    @Override
    public Object get() {
        switch (kind) {
            case 0:
                return module.session;
            case 1:
                return new l8.h_2();
            default:
                return module.inflater;
        }
    }
}
