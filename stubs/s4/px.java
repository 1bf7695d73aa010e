package s4;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's listener and executor pair. */
public class px<T> {
    public px(T listener, Executor executor) {
    }
}
