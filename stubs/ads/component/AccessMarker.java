package ads.component;

/** The ad SDK's marker type that keeps its field accessors' constructors apart; it has no state. */
public final class AccessMarker {
    private AccessMarker() {
    }
}
