/*
 * Builds full-screen image pages for a ViewPager, reading each item's uri in a way that depends on
 * the Android version. On Q and later the uri is opened through the content resolver as a
 * read-only file descriptor. Below Q only the uri's path part is passed to
 * BitmapFactory.decodeFile. Each page is its own key: instantiateItem adds it to the container and
 * returns it, isViewFromObject compares by identity, and destroyItem removes it.
 */
package app.adapter;

import androidx.viewpager.widget.PagerAdapter;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.ParcelFileDescriptor;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.utils.TouchImageView;

import app.model.ImageItem;

import java.io.FileDescriptor;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;

public class MediaPagerAdapter extends PagerAdapter {

    public Activity activity;
    public ArrayList<ImageItem> items;

    public MediaPagerAdapter(Activity activity, ArrayList<ImageItem> items) {
        this.activity = activity;
        this.items = items;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        final LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        final View viewLayout = inflater.inflate(R.layout.layout_fullscreen_image,
                container, false);


        // The view is cast to TouchImageView, so the layout has to use that class for imgDisplay.
        AppCompatImageView imgDisplay = (TouchImageView) viewLayout.findViewById(R.id.imgDisplay);

        // From Q the item's uri is opened through the content resolver; on older versions its path
        // is decoded directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {

            try {

                // Mode "r" opens the uri for reading only; if it cannot be opened,
                // FileNotFoundException is caught below and the page is still added, just with no
                // image.
                ParcelFileDescriptor pfd = activity.getContentResolver().
                        openFileDescriptor(this.items.get(position).uri, "r");
                FileDescriptor fd = pfd.getFileDescriptor();
                // The bitmap is fully decoded before pfd is closed, so closing the descriptor does
                // not affect the image shown.
                imgDisplay.setImageBitmap(BitmapFactory.decodeFileDescriptor(fd));
                Log.d("uriVideoAdapter", this.items.get(position).uri.toString());
                pfd.close();

            } catch (FileNotFoundException e) {
                e.printStackTrace();
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPreferredConfig = Bitmap.Config.ARGB_8888;

            Bitmap bitmap = BitmapFactory.decodeFile(this.items.get(position).uri.getPath(), options);
            imgDisplay.setImageBitmap(bitmap);
        }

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
        container.removeView((RelativeLayout) object);
    }
}
