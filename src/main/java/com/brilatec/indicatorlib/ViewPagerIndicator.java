/*
 * Draws one dot per page of a ViewPager and highlights the dot of the selected page. setPager
 * attaches the view to a pager as its page listener, its adapter-change listener and its adapter's
 * data observer. Page selections then restyle the dots, while adapter swaps and count changes
 * rebuild them through updateCount. updateCount and the observer callbacks read the pager field,
 * so setPager must run first, and the pager must already have an adapter when it does.
 */
package com.brilatec.indicatorlib;

import androidx.viewpager.widget.PagerAdapter;
import android.content.Context;
import android.content.res.TypedArray;
import android.database.DataSetObserver;
import android.graphics.Color;
import android.graphics.LightingColorFilter;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.obvotec.statusdownloader.R;

import java.util.ArrayList;

/**
 * Row of dot ImageViews, one per pager page, kept in sync through the pager's mOnPageChangeListeners and mAdapterChangeListeners listener
 * lists and an adapter data observer.
 */
public class ViewPagerIndicator extends LinearLayout implements ViewPager.OnPageChangeListener, ViewPager.OnAdapterChangeListener {

    public Context context = null;
    /**
     * Without XML attributes both colors stay -1, which as an ARGB int is opaque white; the two
     * resource ids use -1 to mean no drawable.
     */
    public int selectedColor = -1;
    public int unselectedColor = -1;
    public int selectedResId = -1;
    public int unselectedResId = -1;
    /**
     * Only sets the horizontal margins between dots, in pixels; each dot takes its drawable's own
     * size.
     */
    public int dotSize = 5;
    public int animDuration = 150;
    public float scaleFactor = 1.5f;
    public boolean animated = false;

    public ViewPager pager;
    /**
     * Rebuilds the dots on every adapter change notice, using the count of the adapter now set on
     * the pager.
     */
    public DataSetObserver dataSetObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            super.onChanged();

            updateCount(pager.getAdapter().getCount());
        }
    };

    public ViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);

        this.context = context;

        if (attrs != null) {
            //Parse attrs from xml
            TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.ViewPagerIndicator);
            TypedValue value = new TypedValue();
            // The selected color falls back to the theme's colorAccent; with resolveRefs true the
            // final color value ends up in data.
            context.getTheme().resolveAttribute(R.attr.colorAccent, value, true);

            selectedColor = array.getColor(R.styleable.ViewPagerIndicator_selectedColor, value.data);
            unselectedColor = array.getColor(R.styleable.ViewPagerIndicator_unselectedColor, Color.LTGRAY);
            selectedResId = array.getResourceId(R.styleable.ViewPagerIndicator_selectedDrawable, -1);
            unselectedResId = array.getResourceId(R.styleable.ViewPagerIndicator_unselectedDrawable, -1);
            // getDimension returns pixels as a float and the cast drops the fraction, so 7.8 px
            // becomes 7.
            dotSize = (int) array.getDimension(R.styleable.ViewPagerIndicator_dotSize, dotSize);
            animated = array.getBoolean(R.styleable.ViewPagerIndicator_animated, false);
            animDuration = array.getInteger(R.styleable.ViewPagerIndicator_animDuration, animDuration);
            scaleFactor = array.getFloat(R.styleable.ViewPagerIndicator_scaleFactor, scaleFactor);

            array.recycle();
        }
    }

    @Override
    public void onAdapterChanged(ViewPager viewPager, PagerAdapter oldAdapter, PagerAdapter newAdapter) {
        // Observable.registerObserver and unregisterObserver throw IllegalStateException for a
        // duplicate or absent observer, so the observer is moved from the old adapter to the new
        // one and never added twice.
        if (oldAdapter != null)
            oldAdapter.mObservable.unregisterObserver(dataSetObserver);

        if (newAdapter != null) {
            updateCount(newAdapter.getCount());
            newAdapter.mObservable.registerObserver(dataSetObserver);
        }
    }

    public void setPager(ViewPager pager) {
        // Detaches from any previous pager first so that pager stops sending page, adapter and
        // data events here.
        if (this.pager != null) {
            if (this.pager.mOnPageChangeListeners != null)
                this.pager.mOnPageChangeListeners.remove(this);

            if (this.pager.mAdapterChangeListeners != null)
                this.pager.mAdapterChangeListeners.remove(this);

            if (this.pager.getAdapter() != null)
                this.pager.getAdapter().mObservable.unregisterObserver(this.dataSetObserver);

            this.pager = null;
        }

        this.pager = pager;

        // Dots are built before any listener is added, which needs an adapter already set on the
        // new pager.
        updateCount(pager.getAdapter().getCount());

        this.pager.addOnPageChangeListener(this);
        // Register for adapter changes directly on the pager's listener list
        ViewPager currentPager = this.pager;
        ViewPager.OnAdapterChangeListener adapterListener = this;
        // The pager's mAdapterChangeListeners list may not exist yet, so it is created before adding.
        if (currentPager.mAdapterChangeListeners == null) {
            currentPager.mAdapterChangeListeners = new ArrayList<>();
        }

        currentPager.mAdapterChangeListeners.add(adapterListener);
        // The observer goes on the adapter current at this moment; onAdapterChanged moves it when
        // the pager swaps adapters.
        this.pager.getAdapter().mObservable.registerObserver(this.dataSetObserver);
    }

    private void setSelectedIndicator(int position) {
        int count = getChildCount();

        // First every dot gets the unselected look: unselectedResId as it is, else selectedResId
        // or the default circle tinted with unselectedColor.
        for (int i = 0; i < count; i++) {
            ImageView img = (ImageView) getChildAt(i);

            if (animated) {
                img.clearAnimation();
                img.animate().scaleX(1).scaleY(1).setDuration(animDuration).start();
            }

            img.clearColorFilter();

            if (unselectedResId != -1)
                img.setImageResource(unselectedResId);
            else if (selectedResId != -1) {
                img.setImageResource(selectedResId);
                // LightingColorFilter multiplies each RGB channel by 0 (TRANSPARENT) and adds the
                // color's channel, so the drawable's shape is filled with the plain color and its
                // alpha kept.
                img.setColorFilter(new LightingColorFilter(Color.TRANSPARENT, unselectedColor));
            } else {
                img.setImageResource(R.drawable.circle_drawable);
                img.setColorFilter(new LightingColorFilter(Color.TRANSPARENT, unselectedColor));
            }
        }

        // For a position with no dot, for example any position when the count is 0, getChildAt
        // returns null and only the reset look remains.
        ImageView img = (ImageView) getChildAt(position);

        if (img == null)
            return;

        // The selected dot grows from 1 to scaleFactor, 1.5 by default, while the loop above
        // returned every other dot to 1.
        if (animated) {
            img.animate().scaleX(scaleFactor).scaleY(scaleFactor).setDuration(animDuration).start();
        }

        // Without a selected drawable the dot keeps whatever drawable the reset gave it and is
        // only tinted, so with only unselectedResId set the selected dot is that drawable tinted
        // with selectedColor.
        if (selectedResId != -1)
        {
            img.clearColorFilter();
            img.setImageResource(selectedResId);
        }
        else
            img.setColorFilter(new LightingColorFilter(Color.TRANSPARENT, selectedColor));
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Only this callback moves the highlight; the scroll callbacks do nothing.
        setSelectedIndicator(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    public final void updateCount(int count) {
        // Rebuilds from scratch: all old dots are dropped and count new ones, tagged 0 to count-1,
        // are added, so a count of 0 leaves the row empty.
        removeAllViewsInLayout();

        for (int i = 0; i < count; i++) {
            ImageView child = new ImageView(context);

            child.setTag(i);

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // Integer halving: the default dotSize 5 gives 2 px on each side, so neighbouring dots
            // sit 4 px apart.
            params.setMargins(dotSize / 2, 0, dotSize / 2, 0);
            params.gravity = Gravity.CENTER;

            addView(child, params);
        }

        // Styling needs the children in place, so the selection is applied last, taken from the
        // pager's current item.
        setSelectedIndicator(pager.getCurrentItem());
    }
}
