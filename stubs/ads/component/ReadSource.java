package ads.component;

/** Stand-in for the ad SDK's input a message is read from; ExtensionHandler only names it. */
public interface ReadSource {
}
