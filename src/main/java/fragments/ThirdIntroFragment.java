/*
 * Reuses IntroFragment's inflation and supplies only the third slide's layout.
 */
package fragments;

import com.obvotec.statusdownloader.R;

/** The intro's third slide. */
public class ThirdIntroFragment extends IntroFragment {

    @Override
    public int slideLayout() {
        return R.layout.intro_slide_3;
    }
}
