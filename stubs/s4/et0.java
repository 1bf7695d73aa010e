package s4;

/** Stand-in for the ad SDK's delegate provider: hands out what the provider set later with a() gives. */
public final class et0<T> implements mt0<T> {
    private mt0<T> delegate;

    public static <T> void a(et0<T> provider, mt0<T> delegate) {
        provider.delegate = delegate;
    }

    @Override
    public T get() {
        return delegate.get();
    }
}
