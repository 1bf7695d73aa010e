/*
 * Shows video items as a grid of thumbnail cells, each with a checkbox that is visible and checked
 * only while the item's selected flag is set. VideoViewHolder holds the thumbnail and checkbox
 * found in the inflated row. onBindViewHolder loads the item's uri string with Glide into the
 * thumbnail and copies the flag onto the checkbox. Because the checkbox is set only during
 * binding, a changed flag takes effect once that row is rebound. VideoTouchListener is added to
 * the RecyclerView on its own and turns taps and long presses over a cell into
 * VideoItemClickListener calls that carry the cell's adapter position.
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

import app.model.VideoItem;

import java.util.ArrayList;

public class VideoGridAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The list is held by reference, so edits to it reach getItemCount and binding once the
     * adapter is notified.
     */
    public ArrayList<VideoItem> items;
    public Context context;

    public VideoGridAdapter(Context context, ArrayList<VideoItem> items) {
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
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.video_adapter_row_item, parent, false);
        VideoViewHolder vh = new VideoViewHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final VideoViewHolder videoViewHolder = (VideoViewHolder) holder;

        final ImageView thumbnail = videoViewHolder.thumbnail;
        final CheckBox checkBox = videoViewHolder.checkBox;
        // The gray placeholder shows while loading and replaces whatever image a recycled holder
        // last displayed.
        RequestBuilder load = Glide.with(context).load(items.get(position).uri.toString()).placeholder(R.color.gray);
        // The image is scaled to cover the cell and CenterCrop trims the edges; being optional,
        // the step is skipped rather than failing for a resource it cannot transform.
        RequestBuilder loadWithTransform = load.optionalTransform(DownsampleStrategy.CENTER_OUTSIDE, new CenterCrop());

        // cross-fade the thumbnail in over 500 ms
        TransitionOptions transition = new DrawableTransitionOptions();
        // With crossfading disabled, the placeholder stays drawn underneath while the thumbnail
        // fades in over it.
        transition.transitionFactory = new DrawableCrossFadeFactory(500, false);
        loadWithTransform.transitionOptions = transition;
        loadWithTransform.into(thumbnail);
        // Each path sets both the checked state and the visibility, so no state is left over from
        // a recycled holder.
        if (items.get(position).selected) {
            checkBox.setVisibility(View.VISIBLE);
            checkBox.setChecked(true);
            return;
        }
        checkBox.setChecked(false);
        // INVISIBLE, so the checkbox still takes up space and the cell does not
        // resize.
        checkBox.setVisibility(View.INVISIBLE);
    }


    public class VideoViewHolder extends RecyclerView.ViewHolder {
        public ImageView thumbnail;
        public CheckBox checkBox;

        public VideoViewHolder(View v) {
            super(v);
            thumbnail = v.findViewById(R.id.videoViewVideoMedia);
            checkBox = v.findViewById(R.id.lblChildCheckbox);
        }
    }

    /**
     * Sends taps to onItemClick and long presses to onItemLongClick, each with the child view and
     * the value recyclerView.getChildAdapterPosition gives for it; with no listener set, touches are ignored.
     */
    public static class VideoTouchListener implements RecyclerView.OnItemTouchListener {
        public VideoItemClickListener adapter;
        public GestureDetector gestureDetector;


        public VideoTouchListener(final Context context, final RecyclerView recyclerView, final VideoItemClickListener adapter) {
            this.adapter = adapter;
            this.gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Accepting the single tap is what lets onInterceptTouchEvent get true from
                    // the detector when a tap ends.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    // The long press is delivered later from the detector rather than from an
                    // intercepted event, so the cell is found again at the press point.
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
            // This is equivalent to a cell present, a listener set and the detector reporting a
            // tap; the detector is skipped for events over empty space.
            if (!(curChild == null || this.adapter == null || !this.gestureDetector.onTouchEvent(e))) {
                this.adapter.onItemClick(curChild, rv.getChildAdapterPosition(curChild));
            }
            // Returning false leaves the event for the cell and for the RecyclerView's scrolling.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {
        }
    }

    @SuppressWarnings("ALL")
    public interface VideoItemClickListener {
        /**
         * i is the value from getChildAdapterPosition, which can be RecyclerView.NO_POSITION for a
         * cell that is being removed.
         */
        void onItemClick(View view, int i);

        void onItemLongClick(View view, int i);
    }
}
