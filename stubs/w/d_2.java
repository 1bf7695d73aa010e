package w;

/** Stand-in for a module of the ad SDK that s4.qp builds by kind. */
public class d_2 {
    public final int kind;

    public d_2(int kind) {
        this.kind = kind;
    }
}
