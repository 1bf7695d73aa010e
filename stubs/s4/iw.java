package s4;

/** Stand-in for the ad SDK's provider of the request's aw. */
public final class iw {
    public static final mt0<aw> a = aw::new;
}
