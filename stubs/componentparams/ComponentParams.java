package componentparams;

/** Stand-in for the ad SDK's component parameters, which AdComponent takes but does not read. */
public class ComponentParams {
}
