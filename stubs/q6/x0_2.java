package q6;

/** Stand-in for an ad SDK module that a request graph takes. */
public class x0_2 {
}
