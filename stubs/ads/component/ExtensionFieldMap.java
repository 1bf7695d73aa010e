package ads.component;

/** Stand-in for the ad SDK's map of extension fields; ExtensionHandler only names it. */
public interface ExtensionFieldMap<T extends ExtensionFieldInfo<T>> {
}
