package androidx.viewpager.widget;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX's PagerAdapter: getCount() pages, instantiateItem(...) makes one, isViewFromObject(...) finds its view, destroyItem(...) drops it. */
public abstract class PagerAdapter {
    /** Observers of the adapter's data. */
    public final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getCount();

    public abstract Object instantiateItem(ViewGroup container, int position);

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void destroyItem(ViewGroup container, int position, Object object);
}
