package device;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Host stand-in for the device's media store: the images and videos under the emulated external
 * storage, hidden folders left out as the scanner does, as rows of its collections (row id: the
 * file's place in a sorted walk), found by display name and deleted by row.
 */
public class MediaStoreHost extends ContentProvider {

    @Override
    public boolean onCreate() {
        return true;
    }

    /** The ids of the collection's files whose name is the one argument. */
    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.MediaColumns._ID});
        List<File> files = files(uri);
        for (int i = 0; i < files.size(); i++) {
            if (files.get(i).getName().equalsIgnoreCase(selectionArgs[0])) {
                cursor.addRow(new Object[]{i});
            }
        }
        return cursor;
    }

    /** Deletes the row's file when it has the one argument's name. */
    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        List<File> files = files(uri);
        int id = (int) ContentUris.parseId(uri);
        return id < files.size() && files.get(id).getName().equals(selectionArgs[0]) && files.get(id).delete() ? 1 : 0;
    }

    @Override
    public String getType(Uri uri) {
        return null;
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException();
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException();
    }

    /** The files of the collection ("images" or "video") in walk order. */
    private static List<File> files(Uri uri) {
        List<File> files = new ArrayList<>();
        walk(Environment.getExternalStorageDirectory(), uri.getPathSegments().get(1), files);
        return files;
    }

    private static void walk(File folder, String collection, List<File> files) {
        File[] children = folder.listFiles();
        Arrays.sort(children);
        for (File child : children) {
            String type = URLConnection.guessContentTypeFromName(child.getName());
            if (child.isDirectory() && !child.getName().startsWith(".")) {
                walk(child, collection, files);
            } else if (type != null && collection.startsWith(type.substring(0, type.indexOf('/')))) {
                files.add(child);
            }
        }
    }
}
