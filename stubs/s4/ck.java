package s4;

/** Stand-in for the ad SDK's shared executors. */
public final class ck {
    public static final il0 e = new il0();
    public static final il0 f = new il0();
}
