package s4;

/** Stand-in for one of the ad SDK's listener types. */
public interface f11 {
}
