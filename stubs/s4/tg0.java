package s4;

/** Stand-in for the ad SDK's holder of the direct-executor provider. */
public final class tg0 {
    public static final xo a = new xo();
}
