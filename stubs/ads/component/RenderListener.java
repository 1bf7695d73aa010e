package ads.component;

/** Stand-in for the ad SDK's render listener type, named by its listener pairs. */
public interface RenderListener {
}
