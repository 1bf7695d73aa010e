package s4;

/** Stand-in for the ad SDK's immutable set: only its sized builder. */
public final class vj0 {
    public static yj0 G(int size) {
        return new yj0(size);
    }
}
