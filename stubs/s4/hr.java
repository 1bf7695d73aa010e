package s4;

/** Stand-in for the ad SDK's factory of a module's listener, run on the direct executor. */
public final class hr extends Factory {
    public hr(Object module, mt0<?> listener) {
        super(0, listener);
    }

    @Override
    Object make(Object[] v) {
        return new px<>(v[0], xo.a());
    }
}
