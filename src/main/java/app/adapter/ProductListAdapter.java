/*
 * Lists product categories as rows of a title and an image, and opens a category's product list
 * when a row is tapped. The adapter only binds rows. RecyclerTouchListener runs a GestureDetector
 * over touches on the RecyclerView. On a single tap over a row, it starts ProductListActivity with
 * that category's id and title. The listener it is given has to be a
 * ShoppingFragment.ProductItemTapListener, because the tap path casts to that type to reach the
 * fragment that starts the activity.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.obvotec.statusdownloader.ProductListActivity;
import com.obvotec.statusdownloader.R;

import model.ProductCategory;
import app.product.ShoppingFragment;
import app.product.ShoppingFragment.ProductItemTapListener;

import java.util.ArrayList;

public class ProductListAdapter extends RecyclerView.Adapter {

    public ArrayList<ProductCategory> products;
    public Context context;

    public ProductListAdapter(Context context, ArrayList<ProductCategory> products) {
        this.context = context;
        this.products = products;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so they follow slots, not categories.
        return position;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type, so a holder is never reused across positions.
        return position;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // infalte the item Layout
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item, parent, false);
        ProductViewHolder vh = new ProductViewHolder(v); // pass the view to View Holder
        return vh;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ProductViewHolder productViewHolder = (ProductViewHolder) holder;

        final TextView title = productViewHolder.title;
        // Glide fills this from the category's imageUrl with CENTER_INSIDE, which scales the whole
        // image to fit without cropping.
        final ImageView thumbnail = productViewHolder.thumbnail;

        // set the data in items
        title.setText(products.get(position).title);

        // load the image with Glide
        Glide.with(context)
                .load(products.get(position).imageUrl)
                .optionalTransform(DownsampleStrategy.CENTER_INSIDE, new CenterInside())
                .into(thumbnail);
    }


    @Override
    public int getItemCount() {
        return products.size();
    }


    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public ImageView thumbnail;

        public ProductViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.textViewName);
            thumbnail = v.findViewById(R.id.imageView);
        }
    }

    public interface ItemClickListener {
    }

    public static class RecyclerTouchListener implements RecyclerView.OnItemTouchListener {

        public ItemClickListener itemClickListener;
        public GestureDetector gestureDetector;

        public RecyclerTouchListener(final Context context, final RecyclerView recyclerView, ItemClickListener itemClickListener) {

            this.itemClickListener = itemClickListener;
            gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onSingleTapUp(MotionEvent e) {
                    // Returning true makes gestureDetector.onTouchEvent report true on the
                    // finger-up of a single tap, and that is when the tap below is handled.
                    return true;
                }

                @Override
                public void onLongPress(MotionEvent e) {
                    View child = recyclerView.findChildViewUnder(e.getX(), e.getY());
                    if (child != null && itemClickListener != null) {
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
            // The short-circuit order keeps the detector from seeing events when no row is under
            // the finger or no listener is set.
            if (child != null && itemClickListener != null && gestureDetector.onTouchEvent(e)) {
                // The position indexes ShoppingFragment.productCategories, not this adapter's
                // products, so the two lists must share their order for a tap to open the tapped
                // category; for example, tapping the third row uses productCategories.get(2).
                int position = rv.getChildAdapterPosition(child);

                // open the product list of the tapped category
                ProductItemTapListener productTapListener = (ProductItemTapListener) itemClickListener;
                Intent movePage = new Intent(productTapListener.fragment.getActivity(), ProductListActivity.class);
                // The id is sent as a string under list_id, for example id 7 becomes "7", and the
                // title is sent under list_title.
                movePage.putExtra("list_id", String.valueOf(ShoppingFragment.productCategories.get(position).id));
                movePage.putExtra("list_title", ShoppingFragment.productCategories.get(position).title);
                // The activity is started from the fragment, so the fragment must be attached;
                // otherwise getActivity above gives null.
                productTapListener.fragment.startActivity(movePage);
            }
            // The listener never intercepts, so the row and the list's scrolling still receive the
            // touch.
            return false;
        }

        @Override
        public void onTouchEvent(RecyclerView rv, MotionEvent e) {

        }
    }

}
