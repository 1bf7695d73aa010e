/*
 * Passes every touch to a ScaleGestureDetector. Its listener multiplies the running scale by each
 * gesture step and applies the result to the view's own scale properties. The whole view therefore
 * grows around its pivot, which is its centre unless changed, rather than the image being scaled
 * inside it.
 */
package com.obvotec.statusdownloader.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import androidx.appcompat.widget.AppCompatImageView;

/** The full-screen image: a pinch zooms it between 1x and 4x. */
public class TouchImageView extends AppCompatImageView {
    public final ScaleGestureDetector scaleDetector;
    public float scale = 1f;

    public TouchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // The clamp keeps the scale between 1 and 4: at 3.5 a step of 1.5 gives 5.25,
                // stored as 4; at 1 a step of 0.8 gives 0.8, stored as 1.
                scale = Math.max(1f, Math.min(scale * detector.getScaleFactor(), 4f));
                setScaleX(scale);
                setScaleY(scale);
                return true;
            }
        });
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        // Returning true claims the touch stream, so the move and up events of a pinch keep
        // arriving at the detector.
        return true;
    }
}
