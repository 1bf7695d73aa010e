package ads.component;

/** Stand-in for the ad SDK's output a message is written to; ExtensionHandler only names it. */
public interface WriteTarget {
}
