package ads.component;

/** Stand-in for the ad SDK's video state factory. */
public final class VideoStateFactory {
    public static Factory create(Object... inputs) {
        return new Factory<>(VideoState::new, inputs);
    }
}
