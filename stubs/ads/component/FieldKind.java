package ads.component;

/** Stand-in for the ad SDK's kind of a message field; ExtensionHandler only names it. */
public interface FieldKind {
}
