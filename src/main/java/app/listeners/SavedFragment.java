/*
 * Lists the JPG, GIF, JPEG and MP4 files found in one folder on external storage and shows them in
 * two three-column grids, with two buttons switching between images and videos. A tap opens a file
 * in a viewer screen. A long press turns on a selection mode that both grids share, and a bottom
 * navigation bar then deletes, shares or cancels the selected files. After each such action, and
 * when a local "refresh" broadcast arrives, the lists are reloaded from disk and the adapters are
 * told to redraw. Ads are loaded and shown only when the AdGate does not report the app as
 * ad-free.
 */
package app.listeners;

import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.provider.MediaStore;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvotec.statusdownloader.ImageActivitySaved;
import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.VideoActivitySaved;

import app.adapter.ImageGridAdapter;
import app.adapter.VideoGridAdapter;
import app.model.ImageItem;
import app.model.VideoItem;
import prefs.AdGate;
import app.util.GridSpacingDecoration;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * A simple {@link Fragment} subclass.
 */
public class SavedFragment extends Fragment {
    /**
     * Assigned in onCreateView, so it is null before the first view is created; the receiver,
     * dialogs and loaders all rely on it.
     */
    public Context context;
    public RecyclerView imageRecyclerView,videoRecyclerView;
    /**
     * True only for the first onCreateView on this instance; that pass and both tab buttons set it
     * to false, so a later view creation skips the initial video-tab setup.
     */
    public Boolean initialLoad = true;
    public Button videoButton,imageButton;
    public String savedFolderPath;
    public View rootView;
    public TextView statusText;
    /**
     * Spacing between grid cells in dp; dpToPx turns it into pixels for the spacing decoration.
     */
    public int gridSpacing = 4;
    /**
     * Hold the uri strings of the selected items, newest first; since each uri is parsed from an
     * absolute path, these strings are file paths that delete and share use directly.
     */
    public ArrayList<String> selectedImagePaths,selectedVideoPaths;
    public VideoGridAdapter videoAdapter;
    public ImageGridAdapter imageAdapter;
    public boolean refreshPending;
    public BottomNavigationView bottomNav;
    public int spanCount = 3;
    /**
     * Shared by both grids: while true, a tap selects or deselects an item instead of opening it.
     */
    public boolean selectionMode = false;
    /**
     * Set to the selection size just before a delete loop and used only for the toast text.
     */
    public int deleteCount;
    /**
     * Loading indicator: the load methods show it and hideLoading hides it.
     */
    public RelativeLayout layout;
    /**
     * Rebuilt in place by loadImages; the adapters receive this same list, so positions from the
     * grid index straight into it.
     */
    public ArrayList<ImageItem> images = new ArrayList<>();
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public AdView adView;
    /**
     * Stays null when the app is ad-free, which is why every show call first checks
     * adGate.isAdFree().
     */
    public InterstitialAd interstitialAd;
    public AdGate adGate;
    public SavedFragment() {

    }
        @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState){
        rootView = layoutInflater.inflate(R.layout.saved_fragment, viewGroup, false);
        videoButton = rootView.findViewById(R.id.video_saved_button);
        imageButton = rootView.findViewById(R.id.image_saved_button);
        context = getContext();
        // Read here and again at each place an ad could appear, so the ad-free state is checked
        // each time rather than cached.
        adGate = new AdGate(context);
        layout = rootView.findViewById(R.id.loadingDial);
            adView = rootView.findViewById(R.id.adView_saved);
            // When ads are allowed, the banner is requested and an interstitial is prepared;
            // otherwise the banner is simply hidden.
            if (!adGate.isAdFree()) {

            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);
            interstitialAd = new InterstitialAd(context);
            interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");
            AdLoader.loadInterstitial(interstitialAd);
            // Starts loading the next interstitial as soon as one closes, so a later isLoaded()
            // check can succeed again.
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdLoader.loadInterstitial(interstitialAd);
                }

            });
        }else {
                adView.setVisibility(View.GONE);
            }
        try {
            // Pairs with the unregister in onDestroy; any exception during registration is
            // silently ignored.
            LocalBroadcastManager.getInstance(context).registerReceiver(refreshReceiver, new IntentFilter("refresh"));
        }catch (Exception e){}
        // Held for the image viewer intent; both load methods build the same folder path again
        // themselves.
        savedFolderPath = Environment.getExternalStorageDirectory().toString() + "/Pictures/WappSavedStatuses/";
        Log.d("File_path_saved", savedFolderPath);
        statusText = rootView.findViewById(R.id.textViewSaved);
        bottomNav = rootView.findViewById(R.id.navigation_saved);
        // A result of 0 means the permission is granted; otherwise read and write access are
        // requested with request code 0, and loading still goes ahead straight away.
        if (ContextCompat.checkSelfPermission(context, "android.permission.WRITE_EXTERNAL_STORAGE") != 0)
        {
            requestPermissions(new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"}, 0);

        }
        // Lists are created before loading so that loadImages and loadVideos have something to
        // clear and fill.
        selectedImagePaths = new ArrayList<>();
        images = new ArrayList<>();
        selectedVideoPaths = new ArrayList<>();
        videos = new ArrayList<>();
        // Loaded once here; later reloads come only from the refresh methods.
        loadImages();
        loadVideos();
        imageRecyclerView = rootView.findViewById(R.id.recyclerViewImage_saved);
        imageRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        // The same span count goes to the layout manager and to the decoration, so the spacing is
        // worked out for three columns.
        imageRecyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, dpToPx(gridSpacing), true));
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imageRecyclerView.setNestedScrollingEnabled(false);
        // Tap and long-press callbacks for the image grid; positions refer to entries in images.
        imageRecyclerView.addOnItemTouchListener(new ImageGridAdapter.ImageTouchListener(getActivity(), imageRecyclerView, new ImageGridAdapter.ImageItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In selection mode a tap toggles the item: for example, tapping an unselected
                // item at position 2 selects it, and tapping it again deselects it.
                if(selectionMode)
                {
                    Log.d("checking_for_call", "yes");
                    try
                    {
                        if(!images.get(position).selected)
                        {
                            selectImage(position);
                        }
                        else
                        {
                            deselectImage(position);
                        }

                    }
                    catch(ArrayIndexOutOfBoundsException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // Outside selection mode a tap opens the viewer, passing the position as a
                    // string (position 2 becomes "2") together with the folder path.
                    Intent intent = new Intent(getActivity(), ImageActivitySaved.class);
                    intent.putExtra("position", Integer.toString(position));
                    intent.putExtra("files_path", savedFolderPath);
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long press selects its item and turns selection mode on; long presses
                // made while the mode is already on select nothing more.
                if(!selectionMode)
                {
                    try
                    {
                        if(!images.get(position).selected)
                        {
                            selectImage(position);
                        }

                    }
                    catch (ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();

                    }

                    selectionMode = true;
                }
                // The action bar and its listener are set up again on every long press, even when
                // selection mode was already on.
                bottomNav.setVisibility(View.VISIBLE);
                bottomNav.setOnNavigationItemSelectedListener(actionListener);
                Log.d("position_of_image ", Integer.toString(position));
                // Every long press tries to show an interstitial when ads are allowed; if none has
                // loaded yet, it only logs.
                if (!adGate.isAdFree()) {
                  if (interstitialAd.isLoaded()) {
                      interstitialAd.show();
                  } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                }

                }
            }

        }));

        // Same setup as the image grid, with its own decoration and touch callbacks.
        videoRecyclerView = rootView.findViewById(R.id.recyclerViewVideo_saved);
        videoRecyclerView.setLayoutManager(new GridLayoutManager(context, spanCount));
        videoRecyclerView.addItemDecoration(new GridSpacingDecoration(spanCount, dpToPx(gridSpacing), true));
        videoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoRecyclerView.setNestedScrollingEnabled(false);
        videoRecyclerView.addOnItemTouchListener(new VideoGridAdapter.VideoTouchListener(getActivity(), videoRecyclerView, new VideoGridAdapter.VideoItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if(selectionMode)
                {
                    Log.d("checking_for_call", "yes");
                    try
                    {
                        if(!videos.get(position).selected)
                        {
                            selectVideo(position);
                        }
                        else
                        {
                            deselectVideo(position);
                        }

                    }
                    catch(ArrayIndexOutOfBoundsException e)
                    {
                        e.printStackTrace();
                    }
                }
                else
                {
                    // Unlike the image viewer, the video viewer receives the file path of the
                    // tapped item instead of a position.
                    Intent intent = new Intent(context, VideoActivitySaved.class);
                    intent.putExtra("file_name", videos.get(position).uri.toString());
                    startActivity(intent);
                }

            }

            @Override
            public void onItemLongClick(View view, int position) {
                // Same selection rules as the image grid's long press, applied to videos.
                if(!selectionMode)
                {
                    try
                    {
                        if(!videos.get(position).selected)
                        {
                            selectVideo(position);
                        }

                    }
                    catch (ArrayIndexOutOfBoundsException e){
                        e.printStackTrace();

                    }

                    selectionMode = true;
                }
                bottomNav.setVisibility(View.VISIBLE);
                bottomNav.setOnNavigationItemSelectedListener(actionListener);
                Log.d("position_of_image ", Integer.toString(position));
                if (!adGate.isAdFree()) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }
            }

        }));
        // Switches to the video grid and builds a fresh adapter around the current videos list on
        // every tap.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initialLoad = false;
                statusText.setText("");
                imageRecyclerView.setVisibility(View.GONE);
                videoRecyclerView.setVisibility(View.VISIBLE);
                videoButton.setTextColor(getResources().getColor(R.color.colorAccent));
                imageButton.setTextColor(getResources().getColor(R.color.white));
                // The empty message is set before the adapter is attached, so an empty grid shows
                // the no-video text.
                if(videos.size() == 0)
                {
                    statusText.setText(context.getText(R.string.no_video));
                }
                videoAdapter = new VideoGridAdapter(getActivity(), videos);
                videoRecyclerView.setAdapter(videoAdapter);
                // Switching tabs ends any image selection: the bar is hidden, the mode is turned
                // off and the images are reloaded; a video selection is kept.
                if(selectedImagePaths.size() > 0)
                {
                    bottomNav.setVisibility(View.GONE);
                    selectionMode = false;
                    selectedImagePaths.clear();
                    refreshImageAdapter();
                }
            }
        });

        // Mirror of the video button; it also hides the loading indicator when there are no
        // images.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initialLoad = false;
                videoRecyclerView.setVisibility(View.GONE);
                imageRecyclerView.setVisibility(View.VISIBLE);
                statusText.setText("");
                videoButton.setTextColor(getResources().getColor(R.color.white));
                imageButton.setTextColor(getResources().getColor(R.color.colorAccent));
                if(images.size() == 0)
                {
                    statusText.setText(context.getText(R.string.no_image));
                    hideLoading();
                }
                imageAdapter = new ImageGridAdapter(getActivity(), images);
                imageRecyclerView.setAdapter(imageAdapter);
                // Switching to images ends any video selection in the same way.
                if(selectedVideoPaths.size() > 0)
                {
                    bottomNav.setVisibility(View.GONE);
                    selectionMode = false;
                    selectedVideoPaths.clear();
                    refreshVideoAdapter();
                }
            }
        });
        //Creating list that will be shown initially.
        if(initialLoad)
        {
            // First view shows the video tab, like a tap on the video button.
            initialLoad = false;
            imageRecyclerView.setVisibility(View.GONE);
            videoRecyclerView.setVisibility(View.VISIBLE);
            videoButton.setTextColor(getResources().getColor(R.color.colorAccent));
            imageButton.setTextColor(getResources().getColor(R.color.white));
            if(videos.size() == 0)
            {
                statusText.setText(context.getText(R.string.no_video));
                hideLoading();
            }
            videoAdapter = new VideoGridAdapter(getActivity(), videos);
            videoRecyclerView.setAdapter(videoAdapter);
            // The image adapter is created here but attached only when the image button is tapped;
            // creating it now keeps refreshImageAdapter, which the receiver calls, from finding it
            // null.
            imageAdapter = new ImageGridAdapter(getActivity(), images);
            if(selectedImagePaths.size() > 0)
            {
                bottomNav.setVisibility(View.GONE);
                selectionMode = false;
                selectedImagePaths.clear();
                refreshImageAdapter();
            }
        }
        return rootView;
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the receiver registered in onCreateView.
        LocalBroadcastManager.getInstance(context).unregisterReceiver(refreshReceiver);
    }
    @Override
    public void onResume() {
        super.onResume();
        // The adapters stay null until the initial load, hence the null checks.
        if (videoAdapter != null) {
            videoAdapter.notifyDataSetChanged();
        }
        if (imageAdapter != null) {
            imageAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Hides the loading indicator; both load methods call it as soon as they add an item, and the
     * callers call it when a list comes back empty.
     */
    public final void hideLoading() {
        layout.setVisibility(View.GONE);
    }
    /**
     * Rebuilds images from a directory listing of the saved folder and shows the loading indicator
     * while it runs.
     */
    public final void loadImages() {
        images.clear();
        layout.setVisibility(View.VISIBLE);
        File f= new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Pictures/WappSavedStatuses/");
        // listFiles returns null when the folder is missing or cannot be read; the null check then
        // leaves the list empty.
        File[] files=f.listFiles();
        if(files!=null)
            for(File inFile:files) {
                // Matching is case-sensitive on the suffix, so a name ending in ".JPG" is skipped.
                if (inFile.getName().endsWith(".jpg") || inFile.getName().endsWith(".gif") || inFile.getName().endsWith(".jpeg")) {
                    int file_size = 0;
                    if (!images.contains(inFile)) {
                        // Size is taken in whole KiB with integer division: a 900-byte file gives
                        // 0 and is skipped, while a 2048-byte file gives 2 and is added.
                        file_size = Integer.parseInt(String.valueOf(inFile.length() / 1024));

                    }
                    if (file_size > 0) {
                        Log.i("file_name_image", inFile.getAbsolutePath());
                        ImageItem obj_model = new ImageItem();
                        // The uri is parsed from a plain absolute path, so its string form is the
                        // same path; selection and delete rely on this.
                        obj_model.uri = Uri.parse(inFile.getAbsolutePath());
                        images.add(obj_model);
                        // Hides the indicator after the first file that gets added; if no file
                        // qualifies, it stays visible until a caller hides it.
                        hideLoading();

                    }
                }
            }
    }
    /**
     * Same process as loadImages for ".mp4" files only, filling videos.
     */
    public final void loadVideos() {
        videos.clear();
        layout.setVisibility(View.VISIBLE);
        File f= new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Pictures/WappSavedStatuses/");
        File[] files=f.listFiles();
        if(files!=null)
            for(File inFile:files)
                if(inFile.getName().endsWith(".mp4")) {
                    // Same KiB size check as for images, so MP4 files under 1024 bytes are left
                    // out.
                    int file_size = 0;
                    if (!videos.contains(inFile))
                        file_size = Integer.parseInt(String.valueOf(inFile.length() / 1024));
                    if (file_size > 0) {
                        Log.i("file_name",inFile.getAbsolutePath());
                        VideoItem obj_model = new VideoItem();
                        obj_model.uri = Uri.parse(inFile.getAbsolutePath());
                        videos.add(obj_model);
                        hideLoading();
                    }
                }
    }

    /**
     * Reloads from disk, then points the adapter at the list and redraws it; imageAdapter must
     * already exist, which holds from the initial load on.
     */
    public void refreshImageAdapter(){
        loadImages();
        if (images.size() == 0) hideLoading();
        // loadImages fills the same list object, so this assignment keeps the adapter and the list
        // in step even if the adapter had been given another list.
        imageAdapter.items = images;
        imageAdapter.notifyDataSetChanged();
    }
    /**
     * Same as refreshImageAdapter for videos; videoAdapter is set during the initial load or by
     * the video button.
     */
    public void refreshVideoAdapter(){
        loadVideos();
        if (videos.size() == 0) hideLoading();
        videoAdapter.items = videos;
        videoAdapter.notifyDataSetChanged();
    }

    /**
     * Marks the item selected and records its path only if that path is not already recorded, so a
     * second select of the same item changes nothing.
     */
    public void selectImage(int position)
    {
        if(!selectedImagePaths.contains(images.get(position).uri.toString()))
        {
            images.get(position).selected = true;

            // Inserting at index 0 keeps the most recent selection first, and share and delete go
            // through the paths in that order.
            selectedImagePaths.add(0, images.get(position).uri.toString());
            imageAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Video twin of selectImage, with the same duplicate check and newest-first order.
     */
    public void selectVideo(int position)
    {
        if(!selectedVideoPaths.contains(videos.get(position).uri.toString()))
        {
            videos.get(position).selected = true;
            selectedVideoPaths.add(0, videos.get(position).uri.toString());
            videoAdapter.notifyDataSetChanged();
        }
    }
    /**
     * Scans the recorded paths for the item's path, clears its selected flag and removes the
     * match, then redraws.
     */
    public void deselectImage(int position)
    {
        for(int i = 0; i < selectedImagePaths.size(); i++)
        {
            // The null check on uri keeps toString from being called on an item that has no uri.
            if(images.get(position).uri != null && selectedImagePaths.get(i).equals(images.get(position).uri.toString()))
            {
                images.get(position).selected = false;
                selectedImagePaths.remove(i);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }
    /**
     * Video twin of deselectImage.
     */
    public void deselectVideo(int position)
    {
        for(int i = 0; i < selectedVideoPaths.size(); i ++)
        {
            if(videos.get(position).uri != null && selectedVideoPaths.get(i).equals(videos.get(position).uri.toString()))
            {
                videos.get(position).selected = false;
                selectedVideoPaths.remove(i);
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    // Receives local "refresh" broadcasts and reloads both lists
    public BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                // The "refresh" extra is read twice, once for the log and once for the checks; any
                // exception, for instance from a missing extra, is swallowed and skips the
                // remaining steps.
                Log.d("onreceivelog", intent.getStringExtra("refresh"));
                String msg = intent.getStringExtra("refresh");
                Log.d("File_type", "recieved brodcast message " + msg);
                refreshPending = true;
                // Both lists are reloaded before the tab switch; both adapters exist from the
                // initial load on.
                refreshVideoAdapter();
                refreshImageAdapter();
                // A message containing both words clicks images first and then videos, so the
                // video tab ends up shown; a message with neither word reloads the lists without
                // switching tabs.
                if (msg.contains("image"))
                    imageButton.performClick();
                if (msg.contains("video"))
                    videoButton.performClick();
            }catch (Exception e){};

        }
    };
    /**
     * Looks up a MediaStore row by display name, builds its content URI from the row id and
     * deletes through the ContentResolver, returning true when the delete call does not throw.
     */
    public static boolean deleteFromMediaStore(Context context, String path, String type)
    {
        String[] projection = {MediaStore.Images.Media._ID};
        // Compares the type by reference, so the result depends on which string object the caller
        // passes; the callers in this class pass the literals "Video" and "Image".
        Uri uri = type=="Video"?MediaStore.Video.Media.EXTERNAL_CONTENT_URI:MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
        Uri store_pic = null;
        // The name is used as the LIKE pattern; only the _ID column is fetched, and the images'
        // _ID column name is used for both tables.
        Cursor cursor = context.getContentResolver().query(uri, projection, MediaStore.Images.Media.DISPLAY_NAME + " LIKE ?", new String[]{ path }, null);
        //This is used to checking if cursor is fetching the file with the given name
        if (cursor == null) return false;
        // After moving to the first row, a count of 0 means no match; in that case the cursor is
        // closed and the method returns false without deleting.
        cursor.moveToFirst();
        if(cursor.getCount() > 0)
        {
            int columnIndex = cursor.getColumnIndex(projection[0]);
            long imageId = cursor.getLong(columnIndex);
            cursor.close();
            // The content URI for one row is the table URI plus "/" plus its id, for example the
            // images table URI followed by "/42".
            uri = Uri.parse(uri.toString() + "/" + imageId);
            store_pic = uri;
        }
        else
        {
            cursor.close();
            store_pic = null;
        }
        if(store_pic != null)
        {
            ContentResolver contentResolver = context.getContentResolver();
            try{
                // Returns true even if the delete call removes no rows; only an exception gives
                // false.
                contentResolver.delete(store_pic, MediaStore.Images.Media.DISPLAY_NAME+"=?", new String[]{path});
                return true;
            }
            catch(Exception e)
            {
                e.printStackTrace();
                return false;
            }
        }
        return false;
    }

    //Function to share files selected
    public static void shareFiles(List<String> files, Context context)
    {
        // The share text joins two string resources with no separator between them.
        String message = context.getString(R.string.share_body)+context.getString(R.string.playlink);
        ArrayList<Uri> paths = new ArrayList<>();
        for(String file : files)
        {
            paths.add(Uri.fromFile(new File(file)));
        }
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
        // A wildcard type lets one chooser cover images and videos alike.
        shareIntent.setType("*/*");
        shareIntent.putExtra(Intent.EXTRA_TEXT, message);
        shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, paths);
        context.startActivity(Intent.createChooser(shareIntent, context.getString(R.string.str_share_files)));
    }
    /**
     * Handles the three actions of the selection bar and returns true for each of them; any other
     * item id returns false.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener actionListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            switch (menuItem.getItemId())
            {
                case R.id.imageDelete:
                    // The dialog is themed with the app theme, and its Yes button does all of the
                    // deleting.
                    AlertDialog.Builder builder = new AlertDialog.Builder(new ContextThemeWrapper(context, R.style.AppTheme));
                    builder.setIcon(android.R.drawable.ic_dialog_alert);
                    builder.setTitle("Are you sure to Deleted");
                    builder.setMessage("Select Yes to delete Selected file(s).");
                    builder.setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Images and videos are handled in separate blocks, so a selection
                            // that spans both tabs has both parts deleted.
                            if(selectedImagePaths.size() > 0)
                            {
                                // The count is captured before the loop, so the toast reports how
                                // many paths were selected, for example "3 Files Deleted!" for
                                // three selected files.
                                deleteCount = selectedImagePaths.size();
                                for (int i = 0; i < selectedImagePaths.size(); i++) {
                                    // Parsing the stored path into a Uri and back gives the same
                                    // path string, so the File points straight at the saved file.
                                    File dfile = new File(Uri.parse(selectedImagePaths.get(i)).toString());
                                    Log.d("filetodelete", selectedImagePaths.get(i));
                                    if (dfile.exists())
                                    {
                                        // On Android Q and later the file is deleted through the
                                        // MediaStore by its name; on earlier versions the file is
                                        // deleted directly.
                                        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                        {
                                            if(deleteFromMediaStore(context, dfile.getName(), "Image"))
                                            {
                                                Log.d("file ", "deleted successfully");
                                            }
                                        }
                                        else
                                        {
                                            if(dfile.delete())
                                            {
                                                System.out.println("file Deleted :" + selectedImagePaths.get(i));
                                            }
                                            else
                                            {
                                                System.out.println("file not Deleted :" + selectedImagePaths.get(i));
                                            }
                                        }


                                    }
                                }
                                // Exactly one file takes the singular toast; any other count takes
                                // the plural form.
                                if(deleteCount == 1)
                                Toast.makeText(context, deleteCount+ " File Deleted!", Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(context, deleteCount+ " Files Deleted!", Toast.LENGTH_SHORT).show();
                                // Ends selection and reloads the images, so the grid drops the
                                // removed files and the old selected items are replaced.
                                selectionMode = false;
                                selectedImagePaths.clear();
                                refreshImageAdapter();
                            }
                            // Same steps for the selected videos, using "Video" as the MediaStore
                            // type.
                            if(selectedVideoPaths.size() > 0)
                            {
                                deleteCount = selectedVideoPaths.size();
                                for (int i = 0; i < selectedVideoPaths.size(); i++) {
                                    // Video paths are used as they are, without the Uri round trip
                                    // that the image paths go through.
                                    File dfile = new File(selectedVideoPaths.get(i));
                                    Log.d("filetodelete", selectedVideoPaths.get(i));
                                    if (dfile.exists()) {
                                        if(android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
                                        {
                                            if(deleteFromMediaStore(context, dfile.getName(), "Video"))
                                            {
                                                Log.d("file ", "deleted successfully");
                                            }
                                        }
                                        else
                                        {
                                            if(dfile.delete())
                                            {
                                                System.out.println("file Deleted :" + selectedVideoPaths.get(i));
                                            }
                                            else
                                            {
                                                System.out.println("file not Deleted :" + selectedVideoPaths.get(i));
                                            }

                                        }

                                    }
                                }
                                if(deleteCount == 1)
                                    Toast.makeText(context, deleteCount+ " File Deleted!", Toast.LENGTH_SHORT).show();
                                else
                                    Toast.makeText(context, deleteCount+ " Files Deleted!", Toast.LENGTH_SHORT).show();
                                selectionMode = false;
                                selectedVideoPaths.clear();
                                refreshVideoAdapter();

                            }
                            // The bar is hidden even when neither selection list had entries.
                            bottomNav.setVisibility(View.GONE);
                        }
                    });
                    builder.setNegativeButton("No", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    });
                    // show() returns right away, so the interstitial below can appear while the
                    // confirmation dialog is still open.
                    builder.show();
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    return true;
                case R.id.imageShare_saved_frag:
                    // With nothing selected the toast is shown, and the two share blocks below do
                    // nothing.
                    if(selectedImagePaths.size() == 0 && selectedVideoPaths.size() == 0)
                    {
                        Toast.makeText(context, "Select Files to share.", Toast.LENGTH_SHORT).show();
                    }
                    // Images and videos are shared through separate chooser launches, and each
                    // kind ends its own selection and reloads its list.
                    if(selectedImagePaths.size() > 0)
                    {
                        shareFiles(selectedImagePaths, context);
                        selectionMode = false;
                        selectedImagePaths.clear();
                        refreshImageAdapter();
                        bottomNav.setVisibility(View.GONE);
                    }
                    if(selectedVideoPaths.size() > 0)
                    {
                        shareFiles(selectedVideoPaths, context);
                        selectionMode = false;
                        selectedVideoPaths.clear();
                        refreshVideoAdapter();
                        bottomNav.setVisibility(View.GONE);

                    }
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    return true;
                // Cancel ends selection mode and reloads only the lists that had selections, which
                // resets their items.
                case R.id.cancelAction:
                    bottomNav.setVisibility(View.GONE);
                    selectionMode = false;
                    if(selectedVideoPaths.size() > 0)
                    {
                        selectedVideoPaths.clear();
                        refreshVideoAdapter();

                    }
                    if(selectedImagePaths.size() > 0)
                    {
                        selectedImagePaths.clear();
                        refreshImageAdapter();
                    }
                    Toast.makeText(context, "Cancel.", Toast.LENGTH_SHORT).show();
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    return true;
            }
            return false;
        }
    };
    /**
     * Converts dp to whole pixels using the screen density: at density 2.0, 4 dp becomes 8 px, and
     * at 1.5 it becomes 6 px after rounding.
     */
    public final int dpToPx(int dp) {
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, r.getDisplayMetrics()));
    }

}
