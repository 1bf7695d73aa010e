package ads.component;

/** Stand-in for the ad SDK's rendering tracker, built from its parts. */
public class RenderingTracker extends Built implements AdViewListener {
    public RenderingTracker(Object... parts) {
        super(parts);
    }
}
