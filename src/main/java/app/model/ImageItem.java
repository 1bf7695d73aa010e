package app.model;

import android.net.Uri;

/** One status image: where it is, its file name and whether it is selected. */
public class ImageItem {
    public Uri uri;
    public String name;
    public boolean selected;
}
