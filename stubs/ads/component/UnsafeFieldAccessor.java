package ads.component;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;

import sun.misc.Unsafe;

/** The ad SDK's accessor of a list field at a field offset, read and written through sun.misc.Unsafe. */
final class UnsafeFieldAccessor extends FieldAccessor {
    static final Unsafe UNSAFE = unsafe();
    /** Every list made by Collections.unmodifiableList is of this class or a subclass. */
    private static final Class<?> UNMODIFIABLE = Collections.unmodifiableList(new LinkedList<>()).getClass();

    UnsafeFieldAccessor(AccessMarker marker) {
        super(marker);
    }

    private static Unsafe unsafe() {
        try {
            Field field = Unsafe.class.getDeclaredField("theUnsafe");
            field.setAccessible(true);
            return (Unsafe) field.get(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <L> List<L> read(Object msg, long fieldOffset) {
        return (List<L>) UNSAFE.getObject(msg, fieldOffset);
    }

    @Override
    public <L> List<L> getListField(Object msg, long fieldOffset) {
        List<L> list = read(msg, fieldOffset);
        if (list == null || list == Collections.EMPTY_LIST || UNMODIFIABLE.isInstance(list)) {
            list = list == null ? new ArrayList<>() : new ArrayList<>(list);
            UNSAFE.putObject(msg, fieldOffset, list);
        }
        return list;
    }

    @Override
    public <L> void copyField(Object msg, Object msg2, long fieldOffset) {
        List<L> other = read(msg2, fieldOffset);
        if (other != null && !other.isEmpty()) {
            this.<L>getListField(msg, fieldOffset).addAll(other);
        }
    }

    @Override
    public void closeField(Object msg, long fieldOffset) {
        List<?> list = read(msg, fieldOffset);
        if (list != null && !UNMODIFIABLE.isInstance(list)) {
            UNSAFE.putObject(msg, fieldOffset, Collections.unmodifiableList(list));
        }
    }
}
