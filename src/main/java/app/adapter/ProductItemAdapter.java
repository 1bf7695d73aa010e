/*
 * Lists product cards, each row showing the card's title and image, with a share button and a
 * button that opens the card's link. onBindViewHolder gives each row's buttons a
 * ShareClickListener and a VisitLinkClickListener that hold this adapter and the row's position.
 * When clicked, those listeners read products and activity back from the adapter. activity is what
 * the listeners start activities from, while context only feeds Glide.
 */
package app.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.obvotec.statusdownloader.R;

import app.model.ProductCard;

import java.util.ArrayList;

public class ProductItemAdapter extends RecyclerView.Adapter {

    public ArrayList<ProductCard> products;
    public Context context;
    public Activity activity;

    public ProductItemAdapter(Activity activity, Context context, ArrayList<ProductCard> products) {
        this.context = context;
        this.activity = activity;
        this.products = products;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an id names a slot rather than a particular product.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so RecyclerView never
        // reuses one position's holder for another position.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.product_item_list, parent, false);
        ProductItemViewHolder vh = new ProductItemViewHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductItemViewHolder productViewHolder = (ProductItemViewHolder) holder;

        final TextView title = productViewHolder.title;
        final Button getOnButton = productViewHolder.getOnButton;
        // Glide fills this from the card's imageUrl, scaled with CENTER_INSIDE so the whole image
        // fits without cropping.
        final ImageView thumbnail = productViewHolder.thumbnail;
        final ImageView shareButton = productViewHolder.shareButton;

        // set the data in items
        title.setText(products.get(position).title);

        // load the image with Glide
        Glide.with(context)
                .load(products.get(position).imageUrl)
                .optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside())
                .into(thumbnail);

        // The listener keeps the position from bind time and reads products at that index when
        // clicked.
        shareButton.setOnClickListener(new ShareClickListener(this, position));

        getOnButton.setOnClickListener(new VisitLinkClickListener(this, position));


    }


    @Override
    public int getItemCount() {
        return products.size();
    }

    public interface ProductItemClickListener {
    }


    public static class ProductItemViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public Button getOnButton;
        public ImageView thumbnail;
        public ImageView shareButton;

        public ProductItemViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.textViewName);
            getOnButton = v.findViewById(R.id.getOn);
            thumbnail = v.findViewById(R.id.imageView);
            shareButton = v.findViewById(R.id.shareProduct);
        }
    }

    public static class ProductTouchListener implements RecyclerView.OnItemTouchListener {

        public ProductItemClickListener adapter;
        public GestureDetector gestureDetector;

        public ProductTouchListener(final Context context, final RecyclerView recyclerView, ProductItemClickListener adapter) {

            this.adapter = adapter;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes the detector report the finger-up of a single tap.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && adapter != null) {
                        recyclerView.getChildAdapterPosition(child);
                    }
                }
            });

        }

        @Override
        public void onRequestDisallowInterceptTouchEvent(boolean disallowIntercept) {

        }

        @Override
        public boolean onInterceptTouchEvent(RecyclerView rv, MotionEvent e) {

            View child = rv.findChildViewUnder(e.getX(), e.getY());
            if (child != null && this.adapter != null && gestureDetector.onTouchEvent(e)) {
                rv.getChildAdapterPosition(child);
            }
            // The listener never intercepts, so the row's buttons and the list's scrolling still
            // receive every touch.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }
    }

}
