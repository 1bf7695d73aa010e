/*
 * Reuses IntroFragment's inflation and supplies only the second slide's layout.
 */
package fragments;

import com.obvotec.statusdownloader.R;

/** The intro's second slide. */
public class SecondIntroFragment extends IntroFragment {

    @Override
    public int slideLayout() {
        return R.layout.intro_slide_2;
    }
}
