package app.model;

import android.net.Uri;

/** One status video: where it is, its file name and whether it is selected. */
public class VideoItem {
    public Uri uri;
    public String name;
    public boolean selected;
}
