package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for Glide's RequestBuilder: shows the placeholder, decodes a file path, content or file
 * URI, http(s) URL or resource off the main thread (a video gives its first frame) and sets the
 * image on the main thread unless the view has started another load since.
 */
public class RequestBuilder extends BaseRequestOptions<RequestBuilder> {
    private static final ExecutorService DECODER = Executors.newFixedThreadPool(2, r -> {
        Thread t = new Thread(r, "image-decoder");
        t.setDaemon(true);
        return t;
    });
    /** The latest load of each view; touched on the main thread only. */
    private static final Map<ImageView, Object> LATEST = new WeakHashMap<>();
    private final Context context;
    private final Object model;
    public TransitionOptions transitionOptions;

    RequestBuilder(Context context, Object model) {
        this.context = context;
        this.model = model;
    }

    /**
     * There is no main-thread check here, unlike Glide, which throws IllegalArgumentException when
     * into is called from another thread.
     */
    public void into(ImageView view) {
        Object load = new Object();
        LATEST.put(view, load);
        if (placeholder != 0) {
            view.setImageResource(placeholder);
        } else {
            view.setImageDrawable(null);
        }
        // These are read at once, so a view that is not yet laid out gives 0 by 0; Glide instead
        // waits for the view's size.
        int width = view.getWidth();
        int height = view.getHeight();
        Handler main = new Handler(Looper.getMainLooper());
        // Every call reads and decodes the image anew; unlike Glide, there is no memory or disk
        // cache.
        DECODER.execute(() -> {
            Drawable image = decode(width, height);
            main.post(() -> {
                if (image == null || LATEST.get(view) != load) {
                    return;
                }
                if (transformation != null) {
                    view.setScaleType(transformation.scaleType);
                }
                if (transitionOptions != null && transitionOptions.transitionFactory != null) {
                    transitionOptions.transitionFactory.show(view, image);
                } else {
                    view.setImageDrawable(image);
                }
            });
        });
    }

    private Drawable decode(int width, int height) {
        try {
            byte[] data = read();
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeByteArray(data, 0, data.length, options);
            if (options.outWidth > 0) {
                options.inJustDecodeBounds = false;
                if (downsample != null) {
                    options.inSampleSize = downsample.sample(options.outWidth, options.outHeight, width, height);
                }
                return drawable(BitmapFactory.decodeByteArray(data, 0, data.length, options));
            }
            if (model instanceof Integer) {
                return context.getDrawable((Integer) model);
            }
            try (MediaMetadataRetriever video = new MediaMetadataRetriever()) {
                String s = model.toString();
                if (s.startsWith("/")) {
                    video.setDataSource(s);
                } else {
                    video.setDataSource(context, Uri.parse(s));
                }
                return drawable(video.getFrameAtTime());
            }
        } catch (Exception e) {
            Log.w("RequestBuilder", "cannot load " + model, e);
            return null;
        }
    }

    private byte[] read() throws IOException {
        String s = model.toString();
        try (InputStream in = model instanceof Integer ? context.getResources().openRawResource((Integer) model)
                : s.startsWith("http:") || s.startsWith("https:") ? new URL(s).openStream()
                : s.startsWith("/") ? new FileInputStream(s)
                : context.getContentResolver().openInputStream(Uri.parse(s))) {
            return in.readAllBytes();
        }
    }

    private Drawable drawable(Bitmap bitmap) {
        return bitmap == null ? null : new BitmapDrawable(context.getResources(), bitmap);
    }
}
