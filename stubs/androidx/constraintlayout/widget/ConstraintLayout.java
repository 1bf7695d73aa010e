package androidx.constraintlayout.widget;

import android.content.Context;
import android.widget.RelativeLayout;

/** Stand-in for ConstraintLayout: the parent the ad dialog's layout is inflated against. */
public class ConstraintLayout extends RelativeLayout {

    public ConstraintLayout(Context context) {
        super(context);
    }
}
