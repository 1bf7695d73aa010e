/*
 * Shows a business messaging app's image and video statuses in two switchable grids, and lets the
 * user view, share or save them. Below API level Q it reads a folder path directly. On Q and later
 * it asks for a document-tree grant through requestStorageAccess, and onActivityResult stores the
 * chosen tree URI through adGate; loadImages and loadVideos then list that tree. A long click
 * enters selection mode, which fills selectedImages or selectedVideos and shows a bottom bar. Its
 * navListener shares, downloads or cancels, then reloads the lists and broadcasts a local refresh.
 * adGate must exist before any loading or permission check, since both read its saved route.
 */
package com.obvotec.statusdownloader.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.UriPermission;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.os.storage.StorageManager;
import android.os.storage.StorageVolume;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ImageGridAdapter;
import app.adapter.VideoGridAdapter;

import app.listeners.AdLoader;

import app.model.ImageItem;
import app.model.VideoItem;

import prefs.AdGate;
import app.util.GridSpacingDecoration;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvotec.statusdownloader.ImageActivity;
import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.VideoActivity;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;

public class BusinessWhatsapp extends AppCompatActivity {
    public TextView statusText;
    /**
     * Application context assigned in onCreate; copyUriToFile and both loaders read it, so none of
     * them may run before onCreate.
     */
    public Context context;
    private static final String LOG_TAG = "RecyclerV";
    public AdView adView;
    /**
     * Holds the ad-free status and the preferences editor; its saved route is the tree URI string
     * read by hasScopePermission and by both loaders.
     */
    public AdGate adGate;
    /**
     * Created only when ads are enabled, so every use below is guarded by a prior
     * !adGate.isAdFree() check.
     */
    public InterstitialAd interstitialAd;
    /**
     * Items picked in selection mode, newest first because selectImage and selectVideo insert at
     * index 0; cleared after each share, download or cancel.
     */
    public ArrayList<ImageItem> selectedImages;
    public ArrayList<VideoItem> selectedVideos;
    public BottomNavigationView bottomNavigation;
    /**
     * Starts true, so onCreate opens on the video grid.
     */
    public Boolean showVideos = true;
    /** True while the folder picker is open, so that onCreate and onResume start it only once. */
    public boolean pickerOpen;
    public VideoGridAdapter videoAdapter;
    public ImageGridAdapter imageAdapter;
    public RecyclerView videoRecycler;
    public RecyclerView imageRecycler;
    public Button videoButton, imageButton;
    /**
     * Folder read directly below API level Q; on Q and later onCreate never assigns it, and the
     * loaders use the saved tree URI instead.
     */
    public String statusPath;
    public static final int ZERO = 0x00000000;

    /**
     * Media items found in the statuses folder
     */
    public ArrayList<ImageItem> imageItems = new ArrayList<>();
    public ArrayList<VideoItem> videoItems = new ArrayList<>();

    /*
     * GridLayout properties
     */
    public int spacingDp = 4; // Spacing (dp) between RecyclerView items
    public int gridColumns = 3;// GridLayout's columns

    /*
     * This enables that user can select multiple RecyclerView items.
     * It becomes true with a long click on a RecyclerView item
     * and false again when the selection is shared, downloaded or cancelled.
     */
    public boolean selectionMode = false;
    /**
     * Handles the bottom bar shown in selection mode. Each case leaves selection mode, clears the
     * list it acted on and reloads that grid so highlights disappear, then may show an
     * interstitial; returning true marks the menu item as handled.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {

                @Override
                public boolean onNavigationItemSelected(MenuItem item) {
                    switch (item.getItemId()) {
                        case R.id.imageShare_status_frag:
                            // Only warns; both blocks below are then skipped because both lists
                            // are empty, but the interstitial check still runs.
                            if(selectedImages.size()==0 && selectedVideos.size()==0){
                                Toast.makeText(getApplicationContext(), "Select Files to share.", Toast.LENGTH_SHORT).show();
                            }
                            // Switching tabs clears the other tab's selection, so normally only
                            // one of this block and the video block runs and only one chooser
                            // opens.
                            if (selectedImages.size() > 0) {
                                List<ImageItem> entitiesUri = selectedImages;
                                Context currentContext = getApplicationContext();
                                String message = currentContext.getString(R.string.share_body) + currentContext.getString(R.string.playlink);

                                ArrayList<Uri> imageUris = new ArrayList<Uri>();
                                for (ImageItem mediaItem : entitiesUri) {
                                    Uri fileUri;
                                    if(Build.VERSION.SDK_INT >28) {
                                        fileUri = mediaItem.uri;
                                    }else{
                                        String fullPath = mediaItem.uri.toString();
                                        File file = new File(fullPath);
                                        fileUri = Uri.fromFile(file);
                                    }
                                    imageUris.add(fileUri);
                                }
                                StrictMode.VmPolicy.Builder m = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(m.build());

                                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                // The wildcard type lets the chooser offer apps for any media, and
                                // the text extra carries the share message built from two string
                                // resources.
                                shareIntent.setType("*/*");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, imageUris);
                                startActivity(Intent.createChooser(shareIntent, currentContext.getString(R.string.str_share_files)));
                                // Selection ends as soon as the chooser starts, not when the other
                                // app finishes sharing.
                                selectionMode = false;
                                selectedImages.clear();
                                refreshImageAdapter();
                                bottomNavigation.setVisibility(View.GONE);
                            }

                            // Same steps as the image block, over selectedVideos and videoUris,
                            // ending with refreshVideoAdapter.
                            if (selectedVideos.size() > 0){
                                List<VideoItem> entitiesUri = selectedVideos;
                                Context currentContext = getApplicationContext();
                                String message = currentContext.getString(R.string.share_body) + currentContext.getString(R.string.playlink);
                                ArrayList<Uri> videoUris = new ArrayList<Uri>();
                                for (VideoItem mediaitem : entitiesUri) {
                                    Uri fileUri;
                                    if(Build.VERSION.SDK_INT >28) {
                                        fileUri = mediaitem.uri;
                                    }else{
                                        String fullPath = mediaitem.uri.toString();
                                        File file = new File(fullPath);
                                        fileUri = Uri.fromFile(file);
                                    }
                                    videoUris.add(fileUri);
                                }
                                StrictMode.VmPolicy.Builder m = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(m.build());

                                Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                                shareIntent.setType("*/*");
                                shareIntent.putExtra(Intent.EXTRA_TEXT, message);
                                shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, videoUris);
                                startActivity(Intent.createChooser(shareIntent, currentContext.getString(R.string.str_share_files)));
                                selectionMode = false;
                                selectedVideos.clear();
                                refreshVideoAdapter();
                                bottomNavigation.setVisibility(View.GONE);
                            }
                            // The ad-free check must come first because interstitialAd is only
                            // created when ads are enabled.
                            if (!adGate.isAdFree()) {

                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            return true;
                        case R.id.imageDownload:

                            if(selectedImages.size()==0 && selectedVideos.size()==0){
                                Toast.makeText(getApplicationContext(), "Select Files to download.", Toast.LENGTH_SHORT).show();
                            }
                            // Each item is copied in its own try, so one failed copy is logged and
                            // the loop goes on; the Files Downloaded toast is shown either way.
                            if (selectedImages.size() > 0) {
                                for (int i = 0; i < selectedImages.size(); i++) {
                                    // From API 29 the copy goes through the content resolver under
                                    // the item's document name. Earlier levels copy the file
                                    // itself and reuse its own file name, since items loaded from
                                    // a path carry no name.
                                    if(Build.VERSION.SDK_INT >28){
                                        try {
                                            copyUriToFile(BusinessWhatsapp.this, selectedImages.get(i).uri,selectedImages.get(i).name);
                                        }
                                        catch (Exception e) {
                                            e.printStackTrace();
                                            Log.e("RecyclerV29", "onClick: Error:" + e.getMessage());
                                        }
                                    }else{
                                    try {
                                        File fileInput = new File(selectedImages.get(i).uri.toString());
                                        // Destination is the WappStoryDownloader folder under the
                                        // external storage root, e.g. a source ending in abc.jpg
                                        // is saved as <root>/WappStoryDownloader/abc.jpg.
                                        File fileOutput = new File(Environment.getExternalStorageDirectory().toString() + "/WappStoryDownloader/" + new File(selectedImages.get(i).uri.toString()).getName());
                                        copyFile(fileInput, fileOutput);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e(LOG_TAG, "onClick: Error:" + e.getMessage());
                                    }}
                                }
                                selectionMode = false;
                                selectedImages.clear();
                                refreshImageAdapter();
                                Toast.makeText(getApplicationContext(), "Files Downloaded.", Toast.LENGTH_SHORT).show();
                                bottomNavigation.setVisibility(View.GONE);
                                // refreshAction serves as both action and extra key, and the extra
                                // tells listeners which media type was saved so they can reload
                                // it.
                                mediaType = "image";
                                Intent intentImage = new Intent(refreshAction);
                                intentImage.putExtra(refreshAction, mediaType);
                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentImage);
                            }

                            // Videos use the same per-item copy as images; the toast and reset
                            // happen in a slightly different order, with the same result on
                            // screen.
                            if (selectedVideos.size() > 0) {
                                for (int i = 0; i < selectedVideos.size(); i++) {
                                    if(Build.VERSION.SDK_INT >28){
                                        try {
                                            copyUriToFile(BusinessWhatsapp.this, selectedVideos.get(i).uri,selectedVideos.get(i).name);
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            Log.e("RecyclerV29", "onClick: Error:" + e.getMessage());
                                        }
                                    }else{
                                    try {
                                        File fileInput = new File(selectedVideos.get(i).uri.toString());
                                        File fileOutput = new File(Environment.getExternalStorageDirectory().toString() + "/WappStoryDownloader/" + new File(selectedVideos.get(i).uri.toString()).getName());
                                        copyFile(fileInput, fileOutput);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e(LOG_TAG, "onClick: Error:" + e.getMessage());
                                    }}

                                }
                                Toast.makeText(getApplicationContext(), "Files Downloaded.", Toast.LENGTH_SHORT).show();
                                selectionMode = false;
                                selectedVideos.clear();
                                refreshVideoAdapter();
                                bottomNavigation.setVisibility(View.GONE);
                                mediaType = "video";
                                Intent intentVideo = new Intent(refreshAction);
                                intentVideo.putExtra(refreshAction, mediaType);
                                LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentVideo);
                            }
                            if (!adGate.isAdFree()) {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }

                            return true;
                        // Cancel clears both selections, since either tab may have been active,
                        // and reloads only the grids that had a selection.
                        case R.id.cancelAction:
                            bottomNavigation.setVisibility(View.GONE);
                            selectionMode = false;
                            if (selectedVideos.size() > 0) {
                                selectedVideos.clear();
                                refreshVideoAdapter();
                            }
                            if (selectedImages.size() > 0) {
                                selectedImages.clear();
                                refreshImageAdapter();
                            }

                            Toast.makeText(getApplicationContext(), "Cancel.", Toast.LENGTH_SHORT).show();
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
    public BusinessWhatsapp() {

    }

    /**
     * mediaType is written only by the download case, holding image or video for the refresh
     * broadcast.
     */
    public String refreshAction = "refresh";
    public String mediaType = null;
    /**
     * Copies a whole file with channels. Missing parent folders and the target file are created
     * first. FileOutputStream truncates an existing target, so saving the same name twice
     * overwrites it. transferFrom requests source.size() bytes starting at position 0, and both
     * channels are closed in finally, even when the copy throws.
     */
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    // Copies the content behind a document URI into the download folder
    public static void copyUriToFile(BusinessWhatsapp activity, Uri fileInput,String fileName) throws IOException {
        Log.d("fileInput",fileInput+" "+fileName);
        // The output is named by fileName alone, so two items with the same name map to one file
        // and the later copy wins.
        File fileOutput = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+ "/WappStoryDownloader/"+fileName);
        if (!fileOutput.getParentFile().exists())
            fileOutput.getParentFile().mkdirs();

        if (!fileOutput.exists()) {
            fileOutput.createNewFile();
        }

        String filePathDownload = fileOutput.getAbsoluteFile().toString();
        Log.d("filePathDownload",filePathDownload);
        FileChannel source = null;
        FileChannel destination = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            // Goes through the application context stored by onCreate, so onCreate must have run.
            // Mode r asks for read-only access, which matches the read grant persisted on the
            // tree.
            parcelFileDescriptor = activity.context.getContentResolver().openFileDescriptor(fileInput, "r");
            source = new FileInputStream(parcelFileDescriptor.getFileDescriptor()).getChannel();
            Log.d("source",source.toString());
            destination = new FileOutputStream(filePathDownload).getChannel();
            Log.d("desti",destination.toString());
            // source.size() is the size of the opened descriptor's file, so the whole content is
            // requested in one transferFrom call from position 0.
            destination.transferFrom(source, 0, source.size());
        } catch (IOException e) {
            e.printStackTrace();
            // Leaves no empty copy behind and lets the caller log the failure.
            fileOutput.delete();
            throw e;
        } finally {
            // The finally block runs after the catch has deleted a failed output, so the
            // descriptor and both channels are released on success and failure alike.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.business_whatsapp);
        androidx.appcompat.widget.Toolbar toolbar = (androidx.appcompat.widget.Toolbar) findViewById(R.id.toolbar_business);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        videoButton = findViewById(R.id.video_status_button);
        imageButton = findViewById(R.id.image_status_button);
        // Stored before anything that reads it, since AdGate, the loaders and copyUriToFile all
        // use this application context.
        context = getApplicationContext();
        // The permission request is asynchronous, so the setup and loading below go ahead before
        // the user answers.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE},
                    0);
        }

        // Must be created before requestStorageAccess, hasScopePermission and the loaders run,
        // since all of them read its saved route.
        adGate = new AdGate(context);
        adView = findViewById(R.id.adView_status);
        if (!adGate.isAdFree()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            // AdLoader loads the first interstitial now, and the listener loads the next one after
            // each close, so later actions have an ad ready to show.
            AdLoader.loadInterstitial(interstitialAd);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdLoader.loadInterstitial(interstitialAd);
                }
            });
        } else {
            adView.setVisibility(View.GONE);
        }

        statusText = findViewById(R.id.textView);
        ViewPager pager = findViewById(R.id.pager);

        // Below Q the first candidate is the statuses folder under the storage root. If it is an
        // empty directory or does not exist, the path under Android/media is used instead, and
        // that path is kept even when it is missing too, which is only logged.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try { // locate the statuses folder of the installed app
                statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp Business/Media/.Statuses";
                File newFile = new File(statusPath);

                // listFiles returns null for an unreadable folder, and the exception this causes
                // is caught below, which leaves statusPath as set so far.
                if (newFile.isDirectory() && newFile.listFiles().length == 0) {
                    statusPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
                    Log.d("Whatsapp", "App installed path updated");
                    if (!new File(statusPath).exists()) {
                        Log.d("Whatsapp", "App not installed");
                    }
                }
                if (!newFile.exists()) {
                    statusPath = Environment.getExternalStorageDirectory().getAbsolutePath()
                            + "/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses";
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else if(Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {

            // Q and later need a user-granted tree, so the picker opens only when the package
            // lookup finds the app; otherwise a toast is shown and statusPath stays null.
            boolean installed = false;
            PackageManager pm = getPackageManager();
            try {
                pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if(installed) {
                requestStorageAccess();
            }
            else{
                Toast.makeText(getApplicationContext(), "Business Whatsapp Not installed",Toast.LENGTH_SHORT).show();}

        }
        else if(Build.VERSION.SDK_INT >Build.VERSION_CODES.Q){

            // Same lookup and picker request as the Q branch, for every level above Q.
            boolean installed = false;
            PackageManager pm = getPackageManager();
            try {
                pm.getPackageInfo("com.whatsapp.w4b", PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                installed = false;
            }
            if(installed) {
                requestStorageAccess();
            }
            else{
                Toast.makeText(getApplicationContext(), "Business Whatsapp Not installed",Toast.LENGTH_SHORT).show();}

        }
        Context appContext = getApplicationContext();

        // The lists are recreated and filled at once, before the adapters are built. On Q and
        // later they stay empty until a tree URI is saved, and onActivityResult loads them again.
        selectedImages = new ArrayList<ImageItem>();
        imageItems = new ArrayList<ImageItem>();
        selectedVideos = new ArrayList<VideoItem>();
        videoItems = new ArrayList<VideoItem>();

        loadImages();
        loadVideos();


        bottomNavigation = findViewById(R.id.navigation_status);

        imageRecycler = findViewById(R.id.recyclerViewMedia_status_image);
        // Both grids use gridColumns columns, with spacingDp converted to pixels between cells,
        // e.g. 4 dp at density 2.0 gives 8 px.
        imageRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), gridColumns));
        imageRecycler.addItemDecoration(new GridSpacingDecoration(gridColumns, dpToPx(spacingDp), true));
        imageRecycler.setItemAnimator(new DefaultItemAnimator());
        imageRecycler.setNestedScrollingEnabled(false);

        imageRecycler.addOnItemTouchListener(new ImageGridAdapter.ImageTouchListener(getApplicationContext(),
                imageRecycler, new ImageGridAdapter.ImageItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In selection mode a tap toggles the item, and the item's own selected flag
                // decides between deselecting and selecting; outside it a tap opens the viewer.
                if (selectionMode) {
                    Log.d("checking_for_call","yes");
                    try{
                    if (imageItems.get(position).selected == true) {
                        deselectImage(position);
                    } else {
                        selectImage(position);
                    }}
                    catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                } else {
                    // The viewer gets the tapped position as a string together with statusPath. On
                    // Android 10 and later that path is null, and the viewer gets this screen's grant.
                    Intent intent = new Intent(getApplicationContext(), ImageActivity.class);
                    intent.putExtra("position", Integer.toString(position));
                    intent.putExtra("files_path", statusPath);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) intent.putExtra("tree_uri", adGate.getSavedRoute());
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long click enters selection mode by selecting the pressed item; later
                // long clicks only show the bar again. The listener is attached on every long
                // click, each time with the same navListener instance.
                if (!selectionMode) {
                    try{
                    if (imageItems.get(position).selected == true) {
                    } else {
                        selectImage(position);
                    }}
                    catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    selectionMode = true;

                }
                bottomNavigation.setVisibility(View.VISIBLE);
                bottomNavigation.setOnNavigationItemSelectedListener(navListener);

                Log.d("position_of_image ", Integer.toString(position));
                // An interstitial may appear on every long click, not only when selection starts.
                if (!adGate.isAdFree()) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }
            }
        }));
        videoRecycler = findViewById(R.id.recyclerViewMedia_status);
        videoRecycler.setLayoutManager(new GridLayoutManager(getApplicationContext(), gridColumns));
        videoRecycler.addItemDecoration(new GridSpacingDecoration(gridColumns, dpToPx(spacingDp), true));
        videoRecycler.setItemAnimator(new DefaultItemAnimator());
        videoRecycler.setNestedScrollingEnabled(false);

        videoRecycler.addOnItemTouchListener(new VideoGridAdapter.VideoTouchListener(getApplicationContext(),
                videoRecycler, new VideoGridAdapter.VideoItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (selectionMode) {
                    Log.d("checking_for_call","yes");
                    try{
                    if (videoItems.get(position).selected == true) {
                        deselectVideo(position);
                    } else {
                        selectVideo(position);
                    }}
                    catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                } else {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    // The viewer gets the item's URI as a string, a content URI on Q and later or
                    // a bare path below Q, plus its name, which is null for items loaded from a
                    // path.
                    intent.putExtra("file_name", videoItems.get(position).uri.toString());
                    intent.putExtra("video_name", videoItems.get(position).name);
                    startActivity(intent);

                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (!selectionMode) {
                    try{
                    if (videoItems.get(position).selected == true) {
                    } else {
                        selectVideo(position);
                    }}
                    catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    selectionMode = true;
                }
                bottomNavigation.setVisibility(View.VISIBLE);
                bottomNavigation.setOnNavigationItemSelectedListener(navListener);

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

        // Builds the first video adapter; the image adapter is created only when the image button
        // is tapped, so refreshImageAdapter relies on that tap having happened.
        if (showVideos) {
            imageRecycler.setVisibility(View.GONE);
            videoRecycler.setVisibility(View.VISIBLE);
            videoButton.setTextColor(getResources().getColor(R.color.colorAccent));
            imageButton.setTextColor(getResources().getColor(R.color.white));
            if (videoItems.size() == 0) {
                statusText.setText("No Videos Available!!\nOr Refresh The page!!");
            }
            videoAdapter = new VideoGridAdapter(getApplicationContext(), videoItems);
            videoRecycler.setAdapter(videoAdapter);
            if (selectedVideos.size() > 0) {
                bottomNavigation.setVisibility(View.GONE);
                selectionMode = false;
                selectedVideos.clear();
                refreshVideoAdapter();
            }
        }
        // Switching to videos builds a new adapter over the same videoItems list and drops any
        // image selection, so a selection never spans both tabs.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideos = false;
                imageRecycler.setVisibility(View.GONE);
                videoRecycler.setVisibility(View.VISIBLE);
                videoButton.setTextColor(getResources().getColor(R.color.colorAccent));
                imageButton.setTextColor(getResources().getColor(R.color.white));
                if (videoItems.size() == 0) {
                    // The empty message is set only for an empty list; a non-empty list leaves
                    // statusText as it was.
                    statusText.setText(context.getText(R.string.no_video));
                }

                videoAdapter = new VideoGridAdapter(getApplicationContext(), videoItems);
                videoRecycler.setAdapter(videoAdapter);
                if (selectedImages.size() > 0) {
                    bottomNavigation.setVisibility(View.GONE);
                    selectionMode = false;
                    selectedImages.clear();
                    refreshImageAdapter();
                }
            }
        });
        // Mirrors the video button: rebuilds imageAdapter over imageItems and drops any video
        // selection.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showVideos = false;
                videoRecycler.setVisibility(View.GONE);
                imageRecycler.setVisibility(View.VISIBLE);
                videoButton.setTextColor(getResources().getColor(R.color.white));
                imageButton.setTextColor(getResources().getColor(R.color.colorAccent));
                if (imageItems.size() == 0) {
                    statusText.setText(context.getText(R.string.no_image));
                }

                imageAdapter = new ImageGridAdapter(getApplicationContext(), imageItems);
                imageRecycler.setAdapter(imageAdapter);
                if (selectedVideos.size() > 0) {
                    bottomNavigation.setVisibility(View.GONE);
                    selectionMode = false;
                    selectedVideos.clear();
                    refreshVideoAdapter();
                }
            }
        });

    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume also runs after onActivityResult, which clears pickerOpen, so a cancelled pick
        // opens the picker again here until a grant is persisted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            if(!hasScopePermission()) {
                requestStorageAccess();
            }

        }
    }

    // True when a persisted read permission for a statuses folder exists
    public final Boolean hasScopePermission(){

        // Scans the persisted grants for one whose URI string exactly equals the saved route and
        // allows reading; another folder or a released grant gives false.
        List<UriPermission> uriPermissions = getContentResolver().getPersistedUriPermissions();
        for (int i=0;i<uriPermissions.size();i++){
            UriPermission thisuri=uriPermissions.get(i);
            // Only the persisted grant of the stored Business folder counts. Only read access is
            // required.
            if( thisuri.getUri().toString().equals(adGate.getSavedRoute())&&thisuri.isReadPermission() ){
                Log.d("URIS",thisuri.getUri().toString());
                return true;
            }
        }
        return false;
    }

    // Opens the document tree picker, starting at the statuses folder when it exists
    public final void requestStorageAccess() {
        // Returns without doing anything once a matching grant is persisted, or while the picker
        // is open.
        if (!hasScopePermission() && !pickerOpen) {
            // The folder string is added to the picker's initial URI. It is blanked when the
            // folder is missing, so the picker then starts at the volume's top level.
            String SCHEME_SELECT =
                    "Android%2Fmedia%2Fcom.whatsapp.w4b%2FWhatsApp%20Business%2FMedia%2F.Statuses";
            File file = new File(Environment.getExternalStorageDirectory()+"/Android/media/com.whatsapp.w4b/WhatsApp Business/Media/.Statuses");
            if(!file.exists()){
                SCHEME_SELECT="";
            }
            StorageManager sm = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
            StorageVolume volume = sm.getPrimaryStorageVolume();
            // createOpenDocumentTreeIntent needs API 29, and onCreate and onResume only call this
            // method on Q and later.
            Intent intent = volume.createOpenDocumentTreeIntent();
            // The persistable flag lets onActivityResult keep the chosen tree with
            // takePersistableUriPermission.
            intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION
                    | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);


            // The volume intent's initial URI points at the volume root. Replacing /root/ with
            // /document/ and adding an encoded colon plus the folder string turns it into a
            // document URI, e.g. .../root/V becomes .../document/V%3A followed by the folder
            // string.
            String scheme = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
            Log.d("TAG", "INITIAL_URI scheme: " + scheme);
            scheme=scheme.replace("/root/","/document/");
            String fp= scheme+"%3A"+ SCHEME_SELECT;

            Uri uri = Uri.parse(fp );
            intent.putExtra("android.provider.extra.INITIAL_URI", uri);
            Log.d("TAG", "uri: " + uri.toString());
            try  {
                // pickerOpen is set only after a successful launch; if no activity can handle the
                // intent, the exception is swallowed, the flag stays false, and onResume tries
                // again.
                startActivityForResult(intent, 101);
                pickerOpen = true;
            }
            catch ( ActivityNotFoundException e) {
            }
        }
    }

    /**
     * Reloads imageItems from storage, which replaces every item with a new object, so flags set
     * on the old objects no longer show. It then points the adapter at the list and redraws, and
     * it needs imageAdapter to be assigned already.
     */
    public void refreshImageAdapter() {
        loadImages();
        imageAdapter.items = imageItems;
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Membership is tested with the item's equals, so an item that is already selected is left
     * alone and repeated calls add it only once.
     */
    public void selectImage(int position) {
        if (!(selectedImages.contains(imageItems.get(position)))) {
            imageItems.get(position).selected = true;
            selectedImages.add(0, imageItems.get(position));
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Walks selectedImages for entries equal to the tapped item, clears that item's flag and
     * removes them; an item whose URI is null is never removed.
     */
    public void deselectImage(int position) {
        for (int i = 0; i < selectedImages.size(); i++) {
            if (imageItems.get(position).uri != null) {
                if (selectedImages.get(i).equals(imageItems.get(position))) {
                    imageItems.get(position).selected = false;
                    selectedImages.remove(i);
                    imageAdapter.notifyDataSetChanged();
                }
            }
        }

    }

    /**
     * Same as refreshImageAdapter for videos; videoAdapter is assigned in onCreate while
     * showVideos is true and again on every video-button tap.
     */
    public void refreshVideoAdapter() {
        loadVideos();
        videoAdapter.items = videoItems;
        videoAdapter.notifyDataSetChanged();
    }
    /**
     * Same rule as selectImage: the item is added once, at the front of selectedVideos.
     */
    public void selectVideo(int position){
        if (!(selectedVideos.contains(videoItems.get(position)))) {
            videoItems.get(position).selected = true;
            selectedVideos.add(0, videoItems.get(position));
            videoAdapter.notifyDataSetChanged();
        }
    }

    public void deselectVideo(int position) {
        for (int i = 0; i < selectedVideos.size(); i++) {
            if (videoItems.get(position).uri != null) {
                if (selectedVideos.get(i).equals(videoItems.get(position))) {
                    videoItems.get(position).selected = false;
                    selectedVideos.remove(i);
                    videoAdapter.notifyDataSetChanged();
                }
            }
        }
    }



    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        pickerOpen = false;
        // Any returned tree is handled regardless of the request code; a cancelled picker returns
        // no data, so only pickerOpen is reset.
        if (resultCode == Activity.RESULT_OK && intent != null && intent.getData() != null) {
            Uri treeUri = intent.getData();
            // A folder not ending in ".Statuses" is neither saved nor persisted, so onResume keeps
            // reopening the picker. The request code is not checked.
            if (treeUri.getPath().endsWith(".Statuses")) {
                // Each commit writes synchronously, so the flag and the tree URI string, stored
                // under savedRouteBusiness, are on disk before the lists are reloaded below.
                adGate.editor.putBoolean("isScopePermissionGrantedBusiness", true);
                adGate.editor.commit();
                adGate.editor.putString("savedRouteBusiness", treeUri.toString());
                adGate.editor.commit();
                Log.d("TAG", "onActivityResult: " + treeUri.getPath());
                // Only the read and write bits of the result flags are kept, as
                // takePersistableUriPermission accepts just those. Persisting lets the grant
                // outlive restarts, so hasScopePermission finds it later.
                final int takeFlags = intent.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION
                        | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                // The lists were loaded before this grant, so they are loaded again and shown.
                loadImages();
                loadVideos();
                statusText.setText("");
                // performClick runs the video button's handler, which rebuilds the video adapter
                // over the reloaded list and drops any image selection.
                videoButton.performClick();
            } else {
                Toast.makeText(getApplicationContext(), getApplicationContext().getText(R.string.wrong_folder), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Converts density-independent pixels to pixels and rounds to the nearest integer, e.g. 4 dp
     * at density 2.625 gives 10.5, rounded to 11.
     */
    public final int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

    /**
     * Rebuilds videoItems from storage; clearing it first means repeated calls never duplicate
     * entries.
     */
    public final void loadVideos() {
        videoItems.clear();
        int size = 0;
        VideoItem videoItem;
        Log.i("file_name_video", "getting video files");
        // On Q and later nothing is listed until a tree URI is saved, and only the tree's direct
        // children are checked, not subfolders.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){ if (!adGate.getSavedRoute().isEmpty()) {
            Uri treeUri = Uri.parse(adGate.getSavedRoute());
            DocumentFile rootSF = DocumentFile.fromTreeUri(context,treeUri);
            DocumentFile[] filesInFolder = rootSF.listFiles();
            for (DocumentFile s : filesInFolder) {
                // Only paths ending in .mp4 count, and a file must hold at least 1024 bytes,
                // because length/1024 is integer division: 800 bytes gives 0 and is skipped, while
                // 5000 bytes gives 4 and is kept.
                if (s.getUri().getPath().endsWith(".mp4")) {
                    int outputsize = !videoItems.contains(s.getUri())
                            ? Integer.parseInt(String.valueOf((s.length() / 1024))) : 0;
                    if (outputsize > 0) {
                        videoItem = new VideoItem();
                        videoItem.uri = s.getUri();
                        videoItem.name = s.getName();
                        videoItems.add(videoItem);
                    }
                }

            }
        }}
        else {
            // Below Q the plain folder is read; listFiles returns null for a missing or unreadable
            // folder, which leaves the list empty. Items here get a URI parsed from the absolute
            // path and no name.
            File f = new File(statusPath);


            File[] files = f.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().endsWith(".mp4")) {
                        if (!(videoItems.contains(file))) {
                            size = Integer.parseInt(String.valueOf((file.length() / 1024)));
                        }
                        if (size > 0) {
                            Uri file_uri = Uri.parse(file.getAbsoluteFile().toString());
                            Log.i("file_name23", file.getAbsolutePath());
                            videoItem = new VideoItem();
                            videoItem.uri = (file_uri);
                            videoItems.add(videoItem);
                        }
                    }
                }
            }
        }
    }

    /**
     * Same scan as loadVideos for .jpg, .jpeg and .gif; on Q and later each item also gets its
     * document's display name.
     */
    public final void loadImages() {
        imageItems.clear();
        int size = 0;
        ImageItem imageItem;

        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
            if (!adGate.getSavedRoute().isEmpty()) {

                Uri treeUri = Uri.parse(adGate.getSavedRoute());
                DocumentFile rootSF = DocumentFile.fromTreeUri(context,treeUri);
                DocumentFile[] filesInFolder = rootSF.listFiles();
                for (DocumentFile s : filesInFolder) {
                    // The extension test is case-sensitive, so a file named a.JPG is not listed.
                    if (s.getUri().getPath().endsWith(".jpg") || s.getUri().getPath().endsWith(".jpeg") || s.getUri().getPath().endsWith(".gif")) {
                        int outputsize = !imageItems.contains(s.getUri())
                                ? Integer.parseInt(String.valueOf((s.length() / 1024))) : 0;
                        if (outputsize > 0) {
                            imageItem = new ImageItem();
                            imageItem.name = s.getName();
                            imageItem.uri = s.getUri();
                            imageItems.add(imageItem);
                        }
                    }

                }
            }
        }
        else{
            File f = new File(statusPath);

            File[] files = f.listFiles();
            if (files != null) {
                for (File file : files) {
                    if (file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".jpeg")) {
                        if(!imageItems.contains(file)){
                            size = Integer.parseInt(String.valueOf((file.length() / 1024)));
                        }
                        if (size > 0) {
                            Log.i("file_name_image", file.getAbsolutePath());
                            // The stored URI is the bare absolute path parsed as a URI, with no
                            // file scheme; the share and download cases turn it back into a File
                            // through toString.
                            Uri file_uri = Uri.parse(file.getAbsoluteFile().toString());
                            imageItem = new ImageItem();
                            imageItem.uri = file_uri;
                            imageItems.add(imageItem);
                        }
                    }
                }
            }

        }
    }
}
