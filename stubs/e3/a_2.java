package e3;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.TransitionDrawable;
import android.widget.ImageView;

/** Stand-in for Glide's DrawableCrossFadeFactory: fades the loaded image in over the one shown. */
public class a_2 {
    private final int duration;
    private final boolean crossFade;

    public a_2(int duration, boolean crossFade) {
        this.duration = duration;
        this.crossFade = crossFade;
    }

    public void show(ImageView view, Drawable image) {
        Drawable shown = view.getDrawable();
        TransitionDrawable fade = new TransitionDrawable(new Drawable[]{
                shown != null ? shown : new ColorDrawable(Color.TRANSPARENT), image});
        fade.setCrossFadeEnabled(crossFade);
        view.setImageDrawable(fade);
        fade.startTransition(duration);
    }
}
