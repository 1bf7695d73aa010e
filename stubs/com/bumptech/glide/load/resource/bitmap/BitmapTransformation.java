package com.bumptech.glide.load.resource.bitmap;

import android.widget.ImageView;

/** Stand-in for Glide's BitmapTransformation: the scale type the loaded image is shown with. */
public abstract class BitmapTransformation {
    public final ImageView.ScaleType scaleType;

    protected BitmapTransformation(ImageView.ScaleType scaleType) {
        this.scaleType = scaleType;
    }
}
