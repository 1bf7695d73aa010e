/*
 * Declares the per-request accessors as abstract methods with no behavior of their own.
 */
package ads.component;

/** Stand-in for the ad SDK's per-request component interface that AdsComponent implements. */
public abstract class AdsComponentBase {
    public abstract AdLoader getLoader();

    public abstract BannerBundle createBannerBundle();

    public abstract RequestHandler createRequestHandler();

    public abstract LoaderEvents getLoaderProvider();

    public abstract RewardEvents getRewardProvider();

    public abstract AdSourceEvents getAdSource();

    public abstract AppEvents getAppEvents();

    public abstract ConfigEvents getPlacement();

    public abstract CustomRenderer getCustomRenderer();

    public abstract PlaybackMonitor getNativeProvider();

    public abstract VideoEvents getVideoProvider();
}
