package ads.component;

/** Stand-in for the ad SDK's value objects: each holds the parts it was built from. */
public class Built {
    public final Object[] parts;

    public Built(Object... parts) {
        this.parts = parts;
    }

    /** The first part of the given type, or null. */
    public <T> T part(Class<T> type) {
        for (Object part : parts) {
            if (type.isInstance(part)) {
                return type.cast(part);
            }
        }
        return null;
    }
}
