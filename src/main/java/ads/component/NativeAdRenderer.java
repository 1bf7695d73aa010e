/*
 * Holds one native ad's view, data, display flags, mute and click settings and request environment
 * on top of a BaseRenderer spec; only mediaController is non-final, and it is never set here.
 */
package ads.component;

import android.view.View;

public final class NativeAdRenderer extends BaseRenderer {
    public final View adView;
    public final AdData adAsset;
    public final int displayFlags;
    public final boolean isMuted;
    public final boolean isClickable;
    public final RequestEnvironment adConfig;
    public MediaController mediaController;

    public NativeAdRenderer(AdRendererSpec rendererSpec, View adView, AdData adUnit, AdSizeInfo sizes, int displayFlags, boolean isMuted, boolean isClickable, RequestEnvironment adConfig) {
        super(rendererSpec);
        this.adView = adView;
        this.adAsset = adUnit;
        this.displayFlags = displayFlags;
        this.isMuted = isMuted;
        this.isClickable = isClickable;
        this.adConfig = adConfig;
    }

    public final boolean hasMediaContent() {
        AdData adAsset = this.adAsset;
        // True only if adAsset is non-null, has non-null media content, and that content, cast to
        // MediaContent, reports isAvailable().
        return (adAsset == null || adAsset.getMediaContent() == null || !((MediaContent) this.adAsset.getMediaContent()).isAvailable()) ? false : true;
    }
}
