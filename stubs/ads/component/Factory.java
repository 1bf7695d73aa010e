package ads.component;

import java.util.Collections;
import java.util.Objects;
import java.util.concurrent.Executor;
import java.util.function.Function;

/**
 * Stand-in for the ad SDK's generated factories: get() builds the bound value from the values of its
 * inputs, where a provider input gives its get() and any other input (a module, the environment) is
 * taken as it is. An input that was still null when wired fails.
 */
public class Factory<T> implements ValueProvider<T> {
    /** The first value as listener, paired with the second, its executor. */
    static final Function<Object[], Object> PAIR = v -> new ListenerPair<>(v[0], (Executor) v[1]);
    /** The set of that one pair. */
    static final Function<Object[], Object> SET = v -> Collections.singleton(PAIR.apply(v));

    private final Function<Object[], ?> make;
    private final Object[] inputs;

    public Factory(Function<Object[], ?> make, Object... inputs) {
        this.make = make;
        this.inputs = inputs;
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
        Object[] values = new Object[inputs.length];
        for (int i = 0; i < values.length; i++) {
            Object input = Objects.requireNonNull(inputs[i], "input not wired");
            values[i] = input instanceof javax.inject.Provider ? ((javax.inject.Provider<?>) input).get() : input;
        }
        return (T) make.apply(values);
    }

    /** Reads the part of the given type from the first value. */
    static Function<Object[], Object> partOf(Class<?> type) {
        return v -> ((Built) v[0]).part(type);
    }

    static Factory<Object> pair(Object... inputs) {
        return new Factory<>(PAIR, inputs);
    }

    static Factory<Object> set(Object... inputs) {
        return new Factory<>(SET, inputs);
    }

    /** For the stand-in parents: a provider of one fixed value. */
    public static <V> Provider<V> fixed(V value) {
        return () -> value;
    }

    /** For the stand-in parents: a provider of one fixed listener pair. */
    public static Provider<?> listener() {
        return fixed(new ListenerPair<>(new Built(), ExecutorRegistry.defaultExecutor));
    }

    /** For the stand-in parents: a provider of a fixed set holding one listener pair. */
    public static Provider<?> listeners() {
        return fixed(Collections.singleton(new ListenerPair<>(new Built(), ExecutorRegistry.defaultExecutor)));
    }
}
