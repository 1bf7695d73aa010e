/*
 * Only records a scale type; Glide's CenterInside scales the bitmap down itself.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

/** Stand-in for Glide's CenterInside. */
public class CenterInside extends BitmapTransformation {
    public CenterInside() {
        super(ImageView.ScaleType.CENTER_INSIDE);
    }
}
