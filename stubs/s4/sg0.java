package s4;

/** Stand-in for an ad SDK value with its own provider. */
public final class sg0 {
    public static final mt0<sg0> a = sg0::new;
}
