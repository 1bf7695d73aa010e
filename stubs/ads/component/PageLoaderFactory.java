package ads.component;

/** Stand-in for the ad SDK's page loader factory. */
public final class PageLoaderFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(PageLoader::new, inputs);
    }
}
