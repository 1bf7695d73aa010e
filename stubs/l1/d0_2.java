package l1;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

import s4.k30;
import s4.px;

/** Stand-in for an ad SDK module that a request graph builds by kind, and its signal set of a k30. */
public class d0_2 {
    public d0_2(int kind) {
    }

    public static Set<px<k30>> m(k30 source, Executor executor) {
        return Collections.singleton(new px<>(source, executor));
    }
}
