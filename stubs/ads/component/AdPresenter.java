package ads.component;

/** Stand-in for the ad SDK's ad presenter type, named by its listener pairs. */
public interface AdPresenter {
}
