/*
 * Maps pager positions 0, 1 and 2 to new StatusFragment, SavedFragment and ShoppingFragment
 * instances, and count decides how many tabs the pager asks for.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import app.listeners.SavedFragment;
import app.listeners.StatusFragment;
import app.product.ShoppingFragment;

@SuppressWarnings("ALL")
public class MediaTabsAdapter extends FragmentPagerAdapter {
    public int count;

    public MediaTabsAdapter(FragmentManager supportFragmentManager, int count) {
        // Behavior 0 is the older mode: fragments off screen are still resumed, and only their
        // user-visible hint changes.
        super(supportFragmentManager, 0);
        this.count = count;
    }

    @Override
    public int getCount() {
        return this.count;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0:
                return new StatusFragment();
            case 1:
                return new SavedFragment();
            case 2:
                return new ShoppingFragment();
            // Positions past 2 reach this branch and give the pager a null fragment.
            default:
                return null;
        }
    }
}
