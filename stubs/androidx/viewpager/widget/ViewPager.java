package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Stand-in for AndroidX's ViewPager: keeps the current page and its neighbours within the offscreen
 * limit made by the adapter, lays them out side by side so the current one fills the pager, and
 * tells its listeners when the page or the adapter changes.
 */
public class ViewPager extends ViewGroup {
    /** Page change listener: a scrolled, b scroll state, c selected. */
    public interface i_2 {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int state);

        void c(int position);
    }

    /** Adapter change listener. */
    public interface h_2 {
        void d(ViewPager viewPager, o1.a_2 oldAdapter, o1.a_2 newAdapter);
    }

    /** Page change listeners (b adds to it). */
    public List<i_2> g0;
    /** Adapter change listeners. */
    public List<h_2> i0;
    private o1.a_2 adapter;
    private final Map<Integer, Object> pages = new TreeMap<>();
    private int current;
    private int limit = 1;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** addOnPageChangeListener. */
    public void b(i_2 listener) {
        if (g0 == null) {
            g0 = new ArrayList<>();
        }
        g0.add(listener);
    }

    public o1.a_2 getAdapter() {
        return adapter;
    }

    public void setAdapter(o1.a_2 adapter) {
        o1.a_2 old = this.adapter;
        if (old != null) {
            for (Map.Entry<Integer, Object> page : pages.entrySet()) {
                old.a(this, page.getKey(), page.getValue());
            }
            pages.clear();
        }
        this.adapter = adapter;
        current = 0;
        populate();
        if (i0 != null && old != adapter) {
            for (h_2 listener : new ArrayList<>(i0)) {
                listener.d(this, old, adapter);
            }
        }
    }

    public int getCurrentItem() {
        return current;
    }

    public void setCurrentItem(int item) {
        item = Math.max(0, Math.min(item, adapter == null ? 0 : adapter.c() - 1));
        if (item == current) {
            return;
        }
        current = item;
        populate();
        if (g0 != null) {
            for (i_2 listener : new ArrayList<>(g0)) {
                listener.c(item);
                listener.a(item, 0f, 0);
            }
        }
    }

    public void setOffscreenPageLimit(int limit) {
        this.limit = Math.max(1, limit);
        populate();
    }

    /** Makes the pages within the limit of the current one and drops the others. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int first = Math.max(0, current - limit);
        int last = Math.min(adapter.c() - 1, current + limit);
        for (Iterator<Map.Entry<Integer, Object>> it = pages.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> page = it.next();
            if (page.getKey() < first || page.getKey() > last) {
                it.remove();
                adapter.a(this, page.getKey(), page.getValue());
            }
        }
        for (int position = first; position <= last; position++) {
            if (!pages.containsKey(position)) {
                pages.put(position, adapter.d(this, position));
            }
        }
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int width = r - l;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            for (Map.Entry<Integer, Object> page : pages.entrySet()) {
                if (adapter.e(child, page.getValue())) {
                    int left = getPaddingLeft() + (page.getKey() - current) * width;
                    child.layout(left, getPaddingTop(), left + child.getMeasuredWidth(), getPaddingTop() + child.getMeasuredHeight());
                }
            }
        }
    }
}
