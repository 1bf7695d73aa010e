package ads.component;

/** Stand-in for the ad SDK's banner source factory. */
public final class BannerSourceFactory {
    public static Factory bannerSource(Object... inputs) {
        return new Factory<>(BannerSource::new, inputs);
    }
}
