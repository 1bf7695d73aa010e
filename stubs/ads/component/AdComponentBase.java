package ads.component;

/** Stand-in for the ad SDK's per-ad component interface that AdComponent implements. */
public abstract class AdComponentBase {
    public abstract RenderedAd createAdRenderer();

    public abstract PresentedAd createAdPresenter();

    public abstract AdSession createAdSession();

    public abstract LoadedAd createAdLoader();

    public abstract AdLogger getAdLogger();

    public abstract AdEventRouter getAdEventRouter();

    public abstract AdStateHolder getAdStateHolder();

    public abstract AdDisplayState getAdDisplayState();

    public abstract AdOverlayController getAdOverlayController();

    public abstract RewardState getRewardState();

    public abstract AdOrchestrator getAdOrchestrator();

    public abstract PresentationState getPresentationState();

    public abstract AdStateTracker getAdStateTracker();

    public abstract AdLoadState getAdLoadState();
}
