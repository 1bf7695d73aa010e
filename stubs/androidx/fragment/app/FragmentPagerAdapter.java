package androidx.fragment.app;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Stand-in for AndroidX's FragmentPagerAdapter: page n is the fragment getItem(n) gives, made once;
 * leaving the offscreen limit takes its view away, coming back makes it anew.
 */
public abstract class FragmentPagerAdapter extends o1.a_2 {
    private final FragmentManager manager;
    private final SparseArray<Fragment> made = new SparseArray<>();

    public FragmentPagerAdapter(FragmentManager manager, int behavior) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    @Override
    public Object d(ViewGroup container, int position) {
        Fragment fragment = made.get(position);
        if (fragment == null) {
            fragment = getItem(position);
            made.put(position, fragment);
        }
        manager.attach(fragment, container);
        return fragment;
    }

    @Override
    public boolean e(View view, Object object) {
        return ((Fragment) object).view == view;
    }

    @Override
    public void a(ViewGroup container, int position, Object object) {
        manager.detach((Fragment) object);
    }
}
