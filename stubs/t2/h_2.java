package t2;

import android.widget.ImageView;

/** Stand-in for Glide's CenterCrop. */
public class h_2 extends BitmapTransformation {
    public h_2() {
        super(ImageView.ScaleType.CENTER_CROP);
    }
}
