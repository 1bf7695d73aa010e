package j5;

import java.util.Collections;
import java.util.List;

/** Stand-in for the Kotlin runtime's collections helper: a read-only list of the given elements. */
public final class a_2 {
    private a_2() {
    }

    public static <T> List<T> k(List<T> list) {
        switch (list.size()) {
            case 0:
                return Collections.emptyList();
            case 1:
                return Collections.singletonList(list.get(0));
            default:
                return list;
        }
    }
}
