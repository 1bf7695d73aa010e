package fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.obvotec.statusdownloader.R;

/** The intro's first slide; the other slides change only the layout. */
public class IntroFragment extends Fragment {

    public int slideLayout() {
        return R.layout.intro_slide_1;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(slideLayout(), container, false);
    }
}
