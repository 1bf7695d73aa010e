package ads.component;

/** Stand-in for the ad SDK's ad request factory. */
public final class AdRequestFactory {
    public static Factory adRequest(Object... inputs) {
        return new Factory<>(AdRequest::new, inputs);
    }
}
