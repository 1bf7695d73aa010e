package ads.component;

/** Stand-in for the ad SDK's extension field description; ExtensionHandler only names it. */
public interface ExtensionFieldInfo<T extends ExtensionFieldInfo<T>> {
}
