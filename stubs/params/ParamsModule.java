package params;

/** Stand-in for the ad SDK's params module, which AdsComponent takes but does not read. */
public class ParamsModule {
}
