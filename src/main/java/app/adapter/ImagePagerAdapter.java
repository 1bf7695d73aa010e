/*
 * Builds one full-screen page for each image item in a ViewPager, decoding the item's file into a
 * bitmap each time a page is created. instantiateItem adds the inflated page to the container and
 * returns that page as its key. This is why isViewFromObject compares by identity and destroyItem
 * removes the same object.
 */
package app.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.utils.TouchImageView;

import app.model.ImageItem;

import java.util.ArrayList;

public class ImagePagerAdapter extends PagerAdapter {
    public Activity activity;
    public ArrayList<ImageItem> items;

    public ImagePagerAdapter(Activity activity, ArrayList<ImageItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        final LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image,
                container, false);


        // The view is cast to TouchImageView, so the layout has to declare that class for
        // imgDisplay.
        AppCompatImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);


        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;

        // decodeFile returns null when the file cannot be read or decoded, and
        // setImageBitmap(null) then leaves the page blank.
        Bitmap bitmap = BitmapFactory.decodeFile(this.items.get(position).uri.toString(), options);
        Log.d("file_path_test", items.get(position).uri.toString());

        imgDisplay.setImageBitmap(bitmap);

        // view pager add the view of image pager adapter
        container.addView(viewLayout);


        return viewLayout;
    }

    @Override
    public int getCount() {
        return this.items.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The page root is cast to RelativeLayout, so layout_fullscreen_image has to keep that
        // root type.
        container.removeView((RelativeLayout) object);
    }

}
