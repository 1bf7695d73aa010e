package ads.component;

/** Stand-in for the ad SDK's renderer base: holds the renderer spec. */
public class BaseRenderer {
    public final AdRendererSpec rendererSpec;

    public BaseRenderer(AdRendererSpec rendererSpec) {
        this.rendererSpec = rendererSpec;
    }
}
