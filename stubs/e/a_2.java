package e;

/** Stand-in for Glide's Preconditions. */
public class a_2 {
    public static <T> T c(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}
