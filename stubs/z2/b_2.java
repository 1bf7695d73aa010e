package z2;

/** Stand-in for an ad SDK module that a request graph builds by kind. */
public class b_2 {
    public b_2(int kind) {
    }
}
