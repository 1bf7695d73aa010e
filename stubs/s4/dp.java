package s4;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's app-wide graph as a request graph reads it: every provider filled. */
public final class dp {
    /** Gives a fresh value where the request graph only passes the value on. */
    private static final mt0<Object> ANY = Object::new;
    public final ak b = new ak();
    public final mt0<ak> h = () -> to.b(b);
    public final mt0<Executor> o = xo::a;
    public final mt0<t50> K = t50::new;
    public final mt0<wh0> L = wh0::new;
    public final mt0<Object> f0 = ANY, g0 = ANY, q = ANY, m = ANY, I = ANY, h0 = ANY, a0 = ANY, M = ANY, n = ANY, i0 = ANY;
}
