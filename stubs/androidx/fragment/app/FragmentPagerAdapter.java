package androidx.fragment.app;

import androidx.viewpager.widget.PagerAdapter;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's FragmentPagerAdapter: page n is the fragment getItem(n) gives, made once;
 * leaving the offscreen limit takes its view away, coming back makes it anew.
 */
public abstract class FragmentPagerAdapter extends PagerAdapter {
    private final FragmentManager manager;
    private final SparseArray<Fragment> made = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager manager, int behavior) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = made.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            made.put(position, fragment);
        }
        manager.attach(fragment, container);
        return fragment;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return ((Fragment) object).view == view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        manager.detach((Fragment) object);
    }
}
