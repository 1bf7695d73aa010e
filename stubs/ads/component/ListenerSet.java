package ads.component;

/** Stand-in for the ad SDK's immutable listener set, of which only the builder is used. */
public final class ListenerSet {
    public static ListenerSetBuilder builder(int size) {
        return new ListenerSetBuilder(size);
    }
}
