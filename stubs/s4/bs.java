package s4;

import android.content.Context;
import android.view.View;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's zr factory; it hands the y80 on lazily, as the y80 is built from the zr. */
public final class bs extends Factory {
    public bs(mt0<?> config, mt0<?> context, mt0<?> xe, mt0<?> view, mt0<?> hn, mt0<?> vs, mt0<?> sz, mt0<?> rx,
            mt0<y80> y80, mt0<?> executor, int kind) {
        super(kind, config, context, xe, view, hn, vs, sz, rx, () -> gt0.a(y80), executor);
    }

    public static zr a(ws config, Context context, xe0 xe, View view, hn hn, vs vs, sz sz, rx rx, mt0<y80> y80,
            Executor executor) {
        return new zr();
    }

    @Override
    Object make(Object[] v) {
        return a(at(v, 0), at(v, 1), at(v, 2), at(v, 3), at(v, 4), at(v, 5), at(v, 6), at(v, 7), at(v, 8), at(v, 9));
    }
}
