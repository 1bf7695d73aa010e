package ads.component;

import java.util.concurrent.Executor;

/** Stand-in for the ad SDK's listener paired with the executor it is called on. */
public class ListenerPair<T> implements ListenerEntry<T> {
    public final T listener;
    public final Executor executor;

    public ListenerPair(T listener, Executor executor) {
        this.listener = listener;
        this.executor = executor;
    }
}
