package o1;

import android.database.DataSetObservable;
import android.view.View;
import android.view.ViewGroup;

/** Stand-in for AndroidX's PagerAdapter: c() pages, d(...) makes one, e(...) finds its view, a(...) drops it. */
public abstract class a_2 {
    /** Observers of the adapter's data. */
    public final DataSetObservable a = new DataSetObservable();

    public abstract int c();

    public abstract Object d(ViewGroup container, int position);

    public abstract boolean e(View view, Object object);

    public abstract void a(ViewGroup container, int position, Object object);
}
