package s4;

/** Stand-in for a value of the ad SDK's request graphs. */
public class sq implements fu, o31, su, pu, gv {
}
