package ads.component;

/** Stand-in for the ad SDK's listener pair type under its other name; ListenerPair implements it. */
public interface ListenerEntry<T> {
}
