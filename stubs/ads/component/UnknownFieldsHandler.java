package ads.component;

/** Stand-in for the ad SDK's unknown-fields schema; ExtensionHandler only names it. */
public interface UnknownFieldsHandler<UT, UB> {
}
