package ads.component;

import android.view.View;

/** Stand-in for the ad SDK's holder of one ad's view, data, size and display flags. */
public class AdHolder {
    public View view;
    public AdData adData;
    public AdSizeInfo sizeInfo;
    public int displayFlags;
    public boolean isMuted;
    public boolean isClickable;
}
