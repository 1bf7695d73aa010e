package mapping;

/** Stand-in for the ad SDK's mapper, which AdRequestComponent takes but does not read. */
public class Mapper {
}
