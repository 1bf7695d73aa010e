package s4;

/** Stand-in for a value of the ad SDK's request graphs. */
public class kw {
}
