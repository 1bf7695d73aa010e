package com.google.android.gms.ads.formats;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

/** Stand-in for the ad SDK's native media view: shows the media content's main image. */
public class MediaView extends FrameLayout {
    public MediaView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMediaContent(MediaContent mediaContent) {
        ImageView image = new ImageView(getContext());
        image.setImageDrawable(mediaContent.getMainImage());
        removeAllViews();
        addView(image, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }
}
