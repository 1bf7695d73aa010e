package s4;

/** Stand-in for an ad SDK value with its own provider. */
public final class ms {
    public static final mt0<ms> a = ms::new;
}
