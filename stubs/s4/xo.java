package s4;

/** Stand-in for the ad SDK's provider of its direct executor. */
public final class xo implements mt0<il0> {
    private static final il0 DIRECT = new il0();

    public static il0 a() {
        return DIRECT;
    }

    @Override
    public il0 get() {
        return a();
    }
}
