package l8;

/** Stand-in for the DI library's per-request dependency. */
public final class h_2 {
}
