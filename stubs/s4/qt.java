package s4;

/** Stand-in for the ad SDK's provisions of a module's listeners. */
public final class qt {
    public static hr a(w.d_2 module, mt0<?> listener) {
        return new hr(module, listener);
    }

    public static hr b(w.d_2 module, mt0<?> listener) {
        return new hr(module, listener);
    }
}
