package ads.component;

/** Stand-in for the ad SDK's reader of a message's fields; ExtensionHandler only names it. */
public interface MessageReader {
}
