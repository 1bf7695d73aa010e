/*
 * Shows image items as a grid of thumbnails, each with a checkbox that is shown and checked only
 * for items whose selected flag is set. onCreateViewHolder inflates a row and ImageViewHolder
 * keeps its two views. onBindViewHolder then loads the item's uri through Glide into the thumbnail
 * and sets the checkbox from the item. The checkbox is set only while binding, so a changed flag
 * shows once that row is bound again. ImageTouchListener is added to the RecyclerView on its own
 * and reports taps and long presses to an ImageItemClickListener by adapter position.
 */
package app.adapter;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.TransitionOptions;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.obvotec.statusdownloader.R;

import app.model.ImageItem;

import java.util.ArrayList;

public class ImageGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, not copied, so changes made to it elsewhere reach
     * getItemCount and binding once the adapter is notified.
     */
    public ArrayList<ImageItem> items;
    public Context context;

    public ImageGridAdapter(Context context, ArrayList<ImageItem> items) {
        this.context = context;
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.image_adapter_row_item, parent, false);
        ImageViewHolder vh = new ImageViewHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ImageViewHolder imageViewHolder = (ImageViewHolder) holder;

        final ImageView thumbnail = imageViewHolder.thumbnail;
        final CheckBox checkBox = imageViewHolder.checkBox;
        // The gray placeholder covers the cell while loading and replaces whatever image a
        // recycled holder last showed.
        RequestBuilder load = Glide.with(context).load(items.get(position).uri.toString()).placeholder(R.color.gray);
        // CENTER_OUTSIDE downsampling with CenterCrop fills the cell and trims the overflow;
        // because the transform is optional, it is skipped rather than failing for a resource it
        // cannot transform.
        RequestBuilder loadWithTransform = load.optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());

        // cross-fade the thumbnail in over 500 ms
        TransitionOptions transition = new DrawableTransitionOptions();
        // The false flag disables crossfading, so the placeholder stays drawn underneath while the
        // thumbnail fades in over it.
        transition.transitionFactory = new DrawableCrossFadeFactory(500, false);
        loadWithTransform.transitionOptions = transition;
        loadWithTransform.into(thumbnail);
        // Both branches set the checked state and the visibility, so a recycled holder keeps none
        // of the previous item's selection.
        if (items.get(position).selected) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
            return;
        }
        checkBox.setChecked(false);
        // INVISIBLE, so the checkbox keeps its space and the cell layout does not
        // shift when selection changes.
        checkBox.setVisibility(View.INVISIBLE);
    }

    public class ImageViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public CheckBox checkBox;

        public ImageViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.imageViewImageMedia);
            checkBox = v.findViewById(R.id.lblChildCheckbox_image);
        }
    }

    /**
     * Sends taps to onItemClick and long presses to onItemLongClick, each with the child view and
     * the value recyclerView.getChildAdapterPosition gives for it. A null listener ignores both.
     */
    public static class ImageTouchListener implements RecyclerView.OnItemTouchListener {
        public ImageItemClickListener adapter;
        public GestureDetector gestureDetector;


        public ImageTouchListener(final Context context, final RecyclerView recyclerView, final ImageItemClickListener adapter) {
            this.adapter = adapter;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Claiming the single tap makes gestureDetector.onTouchEvent return true on
                    // the finger-up of a tap, which is the moment onInterceptTouchEvent reports a
                    // click.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press arrives later from the detector and not from an intercepted
                    // event, so the child is looked up again at the press point.
                    View curChild = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (curChild != null && adapter != null) {
                        adapter.onItemLongClick(curChild, recyclerView.getChildAdapterPosition(curChild));
                    }
                }
            });
        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {
        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {
            View curChild = rv.findChildViewUnder(e.getX(), e.getY());
            // This reads as child present, listener set and detector reporting a tap; the
            // short-circuit keeps events over empty space or with no listener away from the
            // detector.
            if (!(curChild == null || this.adapter == null || !this.gestureDetector.onTouchEvent(e))) {
                this.adapter.onItemClick(curChild, rv.getChildAdapterPosition(curChild));
            }
            // The listener never intercepts, so cells and the RecyclerView's own scrolling still
            // get every event.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
    }

    @SuppressWarnings("ALL")
    public interface ImageItemClickListener {
        /**
         * i is the value from getChildAdapterPosition, which can be RecyclerView.NO_POSITION for a
         * row that is being removed.
         */
        void onItemClick(View view, int i);

        void onItemLongClick(View view, int i);
    }
}
