package s4;

import java.util.concurrent.Executor;

/** Stand-in base of the ad SDK's factories: get() reads each input's value, then builds its kind's value from them. */
@SuppressWarnings("rawtypes")
public abstract class Factory implements mt0 {
    final int kind;
    private final mt0<?>[] in;

    Factory(int kind, mt0<?>... in) {
        this.kind = kind;
        this.in = in;
    }

    @Override
    public final Object get() {
        Object[] v = new Object[in.length];
        for (int i = 0; i < v.length; i++) {
            v[i] = in[i].get();
        }
        return make(v);
    }

    abstract Object make(Object[] v);

    @SuppressWarnings("unchecked")
    static <T> T at(Object[] v, int i) {
        return (T) v[i];
    }

    /** The first value as a listener, run on the executor that the second value is. */
    static px<Object> pair(Object[] v) {
        return new px<>(v[0], (Executor) v[1]);
    }
}
