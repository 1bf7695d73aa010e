/*
 * Only records a scale type; Glide's CenterCrop crops the bitmap itself.
 */
package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

/** Stand-in for Glide's CenterCrop. */
public class CenterCrop extends BitmapTransformation {
    public CenterCrop() {
        super(ImageView.ScaleType.CENTER_CROP);
    }
}
