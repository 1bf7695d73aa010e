package q6;

/** Stand-in for the DI library's preconditions. */
public final class j0_2 {
    private j0_2() {
    }

    /** Refuses null with the given message. */
    public static void q(Object value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
    }

    /** Refuses a builder value that was never set. */
    public static void k(Object value, Class<?> type) {
        if (value == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}
