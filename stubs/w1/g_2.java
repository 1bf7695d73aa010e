package w1;

import java.util.Set;

import s4.fv;

/** Stand-in for the ad SDK's request host: the ad's own values, and its fv of a signal set. */
public final class g_2 {
    public final Object m;
    public final Object n;
    public final Object o;
    public final Object p;

    public g_2(Object m, Object n, Object o, Object p) {
        this.m = m;
        this.n = n;
        this.o = o;
        this.p = p;
    }

    public fv h(Set<?> signals) {
        return new fv();
    }
}
