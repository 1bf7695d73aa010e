package ads.component;

import java.lang.reflect.Field;

/** Test helper for the ad graphs. */
final class Graphs {
    /** Calls get() on every provider field of the graph, so a binding wired with a null input fails. */
    static void getEvery(Object graph) throws IllegalAccessException {
        for (Field field : graph.getClass().getFields()) {
            if (javax.inject.Provider.class.isAssignableFrom(field.getType())) {
                ((javax.inject.Provider<?>) field.get(graph)).get();
            }
        }
    }
}
