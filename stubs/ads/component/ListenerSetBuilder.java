package ads.component;

/** Stand-in for the ad SDK's immutable-set builder under its other name. */
public final class ListenerSetBuilder extends FixedSetBuilder {
    public ListenerSetBuilder(int size) {
        super(size);
    }
}
