package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * Stand-in for ConstraintLayout: a RelativeLayout that turns each child's
 * app:layout_constraint&lt;Edge&gt;_to&lt;Edge&gt;Of edges into RelativeLayout rules. A view tied to
 * both sides of the parent is centred; a 0dp size tied on both sides fills the space between.
 */
public class ConstraintLayout extends RelativeLayout {
    private static final String[] EDGES = {"Top_toTopOf", "Top_toBottomOf", "Bottom_toBottomOf", "Bottom_toTopOf",
            "Start_toStartOf", "Left_toLeftOf", "Start_toEndOf", "Left_toRightOf",
            "End_toEndOf", "Right_toRightOf", "End_toStartOf", "Right_toLeftOf"};
    /** The rule for each edge when it names the parent (-1: none) and when it names a sibling. */
    private static final int[] TO_PARENT = {ALIGN_PARENT_TOP, -1, ALIGN_PARENT_BOTTOM, -1,
            ALIGN_PARENT_LEFT, ALIGN_PARENT_LEFT, -1, -1, ALIGN_PARENT_RIGHT, ALIGN_PARENT_RIGHT, -1, -1};
    private static final int[] TO_SIBLING = {ALIGN_TOP, BELOW, ALIGN_BOTTOM, ABOVE,
            ALIGN_LEFT, ALIGN_LEFT, RIGHT_OF, RIGHT_OF, ALIGN_RIGHT, ALIGN_RIGHT, LEFT_OF, LEFT_OF};

    public ConstraintLayout(Context context) {
        super(context);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        LayoutParams lp = super.generateLayoutParams(attrs);
        for (int i = 0; i < EDGES.length; i++) {
            String name = "layout_constraint" + EDGES[i];
            if (attrs.getAttributeValue("http://schemas.android.com/apk/res-auto", name) != null) {
                int sibling = attrs.getAttributeResourceValue("http://schemas.android.com/apk/res-auto", name, 0);
                if (sibling != 0) {
                    lp.addRule(TO_SIBLING[i], sibling);
                } else if (TO_PARENT[i] >= 0) {
                    lp.addRule(TO_PARENT[i]);
                }
            }
        }
        int[] rules = lp.getRules();
        lp.width = span(lp, rules, lp.width, rules[ALIGN_PARENT_LEFT] != 0 || rules[ALIGN_LEFT] != 0 || rules[RIGHT_OF] != 0,
                rules[ALIGN_PARENT_RIGHT] != 0 || rules[ALIGN_RIGHT] != 0 || rules[LEFT_OF] != 0,
                ALIGN_PARENT_LEFT, ALIGN_PARENT_RIGHT, CENTER_HORIZONTAL);
        lp.height = span(lp, rules, lp.height, rules[ALIGN_PARENT_TOP] != 0 || rules[ALIGN_TOP] != 0 || rules[BELOW] != 0,
                rules[ALIGN_PARENT_BOTTOM] != 0 || rules[ALIGN_BOTTOM] != 0 || rules[ABOVE] != 0,
                ALIGN_PARENT_TOP, ALIGN_PARENT_BOTTOM, CENTER_VERTICAL);
        return lp;
    }

    /** One axis: a sized view tied to both parent sides is centred; 0dp not tied on both sides wraps. */
    private static int span(LayoutParams lp, int[] rules, int size, boolean start, boolean end, int parentStart, int parentEnd, int center) {
        if (size != 0 && rules[parentStart] != 0 && rules[parentEnd] != 0) {
            lp.removeRule(parentStart);
            lp.removeRule(parentEnd);
            lp.addRule(center);
        }
        return size == 0 && !(start && end) ? LayoutParams.WRAP_CONTENT : size;
    }
}
