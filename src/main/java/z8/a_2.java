package z8;

import com.obvotec.statusdownloader.R;

/** ViewPagerIndicator's attributes, in the index order it reads them. */
public final class a_2 {
    public static final int[] a = R.styleable.ViewPagerIndicator;

    private a_2() {
    }
}
