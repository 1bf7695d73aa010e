package com.bumptech.glide.request.transition;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/** Stand-in for Glide's DrawableCrossFadeFactory: fades the loaded image in over the one shown. */
public class DrawableCrossFadeFactory {
    private final int duration;
    private final boolean crossFade;

    public DrawableCrossFadeFactory(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    /**
     * Always fades, even for cached loads; Glide's factory gives no transition for memory-cache
     * hits.
     */
    public void show(ImageView view, Drawable image) {
        Drawable shown = view.getDrawable();
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{
                shown != null ? shown : new ColorDrawable(Color.TRANSPARENT), image});
        fade.setCrossFadeEnabled(crossFade);
        view.setImageDrawable(fade);
        fade.startTransition(duration);
    }
}
