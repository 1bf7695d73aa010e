package s4;

/** Stand-in for a value of the ad SDK's request graphs. */
public class ws {
    public ws(ef0 a, we0 b, tu c, fv d, String e, bu f, aw g) {
    }
}
