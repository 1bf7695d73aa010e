package t2;

import android.widget.ImageView;

/** Stand-in for Glide's CenterInside. */
public class j_2 extends BitmapTransformation {
    public j_2() {
        super(ImageView.ScaleType.CENTER_INSIDE);
    }
}
