/*
 * Lists status images and videos from one media folder in two grids, lets the user pick several,
 * and copies them to a WappStoryDownloader folder on external storage or shares them. onCreate
 * picks the folder path, fills the images and videos lists through loadImages and loadVideos, and
 * wires the touch listeners. A long press sets mode to true, and from then on taps add items to or
 * remove them from selectedImages or selectedVideos. The bottom navigation acts on those selection
 * lists, then clears them and rescans through refreshImages or refreshVideos. On API 29 and up,
 * files are read through the tree Uri kept by AdGate and copied through the content resolver;
 * below that, they are plain paths copied with file channels.
 */
package com.obvotec.statusdownloader.fragment;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.util.TypedValue;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ImageGridAdapter;
import app.adapter.VideoGridAdapter;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.obvotec.statusdownloader.ImageActivity;
import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.VideoActivity;

import app.listeners.AdLoader;

import app.model.ImageItem;
import app.model.VideoItem;

import prefs.AdGate;
import app.util.GridSpacingDecoration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * Status browser for one WhatsApp media folder. It shows images and videos in two grids and can
 * select, save and share them. On API 29 and up it reads through the tree URI from
 * AdGate.getTreeUri(); below that it reads the raw folder in path.
 */
public class ParallelWhatsapp extends AppCompatActivity {

    /**
     * The two grids share one screen area, and only one of them is visible at a time. The video
     * and image buttons swap which one is shown.
     */
    public RecyclerView imageRecyclerView;
    public RecyclerView videoRecyclerView;
    public ImageGridAdapter imageAdapter;
    public VideoGridAdapter videoAdapter;
    public BottomNavigationView navigation;
    /**
     * Created only when AdGate says the app is not ad-free. Every later call to isLoaded or show
     * sits behind the same isAdFree check, so it never touches a null field.
     */
    public InterstitialAd interstitialAd;
    public AdView AdView;
    public Button videoButton;
    public Button imageButton;
    public TextView textView;
    public AdGate adGate;
    public Context context;
    /**
     * Stays true only until the user presses either tab button. onCreate reads it once to show the
     * video grid first.
     */
    public Boolean init = true;
    /**
     * Gap between grid cells in dp. It is turned into pixels by dpToPx before it reaches
     * GridSpacingDecoration.
     */
    public int itemSpacingDp = 4;
    public int gridColumns = 3;
    /**
     * Selection mode. When true, a tap toggles an item's selection instead of opening it. Long
     * press sets it to true, and download, share, cancel and a tab switch with a selection set it
     * back to false.
     */
    public boolean mode = false;
    public static final int DEFAULT_INDEX = 0;
    /**
     * Folder scanned below API 29. On API 29 and up, the loaders use the tree Uri from AdGate
     * instead, and this value only goes to ImageActivity as files_path.
     */
    public String path;
    /**
     * Selected items are kept newest first, because selectImage inserts at index 0. Download and
     * share walk the items in that order.
     */
    public ArrayList<ImageItem> selectedImages = new ArrayList<>();
    public ArrayList<ImageItem> images = new ArrayList<>();
    public ArrayList<VideoItem> selectedVideos = new ArrayList<>();
    public ArrayList<VideoItem> videos = new ArrayList<>();
    /**
     * Used both as the local broadcast action and as the extra key that carries lastSavedType, so
     * a receiver reads the extra under the same string it registered for.
     */
    public String action = "refresh";
    /**
     * Set to "image" or "video" just before each local broadcast. When both kinds are saved in one
     * go, two broadcasts go out and this ends as "video".
     */
    public String lastSavedType = null;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.parallel_whatsapp);
        Toolbar myToolbar = findViewById(R.id.toolbar_parallel);
        setSupportActionBar(myToolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        videoButton = findViewById(R.id.video_status_button);
        imageButton = findViewById(R.id.image_status_button);
        context = getApplicationContext();

        // Permission is asked for only when write access is missing, with request code 0. The scan
        // below runs at once without waiting for the answer, so a first launch may show empty
        // grids until the page is refreshed.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE)
                != PackageManager.PERMISSION_GRANTED) {
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE}, 0);
        }

        adGate = new AdGate(context);
        AdView = findViewById(R.id.adView_status);
        if (!adGate.isAdFree()) {
            AdRequest adRequest = new AdRequest.Builder().build();
            AdView.loadAd(adRequest);
            // The listener loads a new interstitial after each one is closed, so a later isLoaded
            // check can find one ready.
            interstitialAd = new InterstitialAd(getApplicationContext());
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
            AdLoader.loadInterstitial(interstitialAd);
            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    // Load the next interstitial.
                    AdLoader.loadInterstitial(interstitialAd);
                }
            });
        } else {
            AdView.setVisibility(View.GONE);
        }

        textView = findViewById(R.id.textView);
        ViewPager viewPager = findViewById(R.id.pager);

        // The second folder is used whenever the first does not exist, without checking it. If
        // neither exists, listFiles in the loaders returns null and the lists stay empty.
        path = "/storage/emulated/999/WhatsApp/Media/.Statuses";
        File fileRead = new File(path);
        if (!fileRead.exists()) {
            path = "/storage/emulated/999/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
        }
        Log.d("File_path_status", path);

        getApplicationContext();
        // The lists are replaced before loading and before any adapter exists, so the adapters
        // built later hold these same list objects.
        selectedImages = new ArrayList<>();
        images = new ArrayList<>();
        selectedVideos = new ArrayList<>();
        videos = new ArrayList<>();

        // get all images and videos
        loadImages();
        loadVideos();

        // This folder is only scanned and logged. Matching .jpg, .jpeg and .mp4 names are written
        // to the log and never added to images or videos.
        String gbStatusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/GBWhatsApp/Media/.Statuses";
        File statusFolder = new File(gbStatusPath);
        if (statusFolder.exists()) {
            File[] list = statusFolder.listFiles(new FilenameFilter() {
                @Override
                public boolean accept(File dir, String name) {
                    return name.endsWith(".jpg") || name.endsWith(".mp4") || name.endsWith(".jpeg");
                }
            });
            Log.d("file_path_status", "length " + list.length);
            for (int i = 0; i < list.length; i++) {
                Log.d("file_name_statuses", list[i].getName());
            }
        }
        navigation = findViewById(R.id.navigation_status);

        imageRecyclerView = findViewById(R.id.recyclerViewMedia_status_image);
        imageRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),
                gridColumns));
        // The true flag is passed to GridSpacingDecoration together with the pixel gap. With a
        // density of 2.0, the 4 dp gap becomes 8 px.
        imageRecyclerView.addItemDecoration(new GridSpacingDecoration(gridColumns,
                dpToPx(itemSpacingDp), true));
        imageRecyclerView.setItemAnimator(new DefaultItemAnimator());
        imageRecyclerView.setNestedScrollingEnabled(false);


        // Tap and long press resolve to a grid position, which indexes images directly. The grid
        // adapter is built on this same list, so positions match as long as no rescan changes the
        // list between the draw and the touch.
        imageRecyclerView.addOnItemTouchListener(new ImageGridAdapter.ImageTouchListener(getApplicationContext(), imageRecyclerView, new ImageGridAdapter.ImageItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // In selection mode a tap flips the item. An unselected item goes through
                // selectImage, and a selected one goes through deselectImage.
                if (mode) {
                    Log.d("checking_for_call", "yes");
                    try {
                        if (!images.get(position).selected) {
                            selectImage(position);
                        } else {
                            deselectImage(position);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }


                } else {
                    // Show the ad if it's ready
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    Intent intent = new Intent(getApplicationContext(), ImageActivity.class);
                    intent.putExtra("position", Integer.toString(position));
                    intent.putExtra("files_path", path);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                // The first long press selects the item and turns on selection mode. Later long
                // presses while the mode is on leave the selection as it is, but still show the
                // navigation bar and may show an ad.
                if (!mode) {

                    try {
                        if (!images.get(position).selected)
                            selectImage(position);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }


                    mode = true;
                }
                navigation.setVisibility(View.VISIBLE);
                // The same navListener is attached on every long press. Setting it again replaces
                // the earlier one, so the bar has only one handler.
                navigation.setOnNavigationItemSelectedListener(navListener);
                Log.d("position_of_image ", Integer.toString(position));

                // Show the ad if it's ready
                if (!adGate.isAdFree()) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }
            }
        }));


        videoRecyclerView = findViewById(R.id.recyclerViewMedia_status);
        videoRecyclerView.setLayoutManager(new GridLayoutManager(getApplicationContext(),
                gridColumns));
        videoRecyclerView.addItemDecoration(new GridSpacingDecoration(gridColumns,
                dpToPx(itemSpacingDp), true));
        videoRecyclerView.setItemAnimator(new DefaultItemAnimator());
        videoRecyclerView.setNestedScrollingEnabled(false);

        // Same flow as the image grid, over videos and selectedVideos. A plain tap passes the
        // item's Uri string and name to VideoActivity instead of a position and folder.
        videoRecyclerView.addOnItemTouchListener(new VideoGridAdapter.VideoTouchListener(getApplicationContext(), videoRecyclerView, new VideoGridAdapter.VideoItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                if (mode) {
                    Log.d("checking_for_call", "yes");
                    try {


                        if (!videos.get(position).selected) {
                            selectVideo(position);
                        } else {
                            deselectVideo(position);
                        }
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }


                } else {
                    Intent intent = new Intent(getApplicationContext(), VideoActivity.class);
                    // Below API 29, the uri holds an absolute file path parsed as a Uri. On API 29
                    // and up, it is the document Uri from the tree.
                    intent.putExtra("file_name", videos.get(position).uri.toString());
                    intent.putExtra("video_name", videos.get(position).name);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {
                if (!mode) {
                    try {

                        if (!videos.get(position).selected)
                            selectVideo(position);
                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }


                    mode = true;
                }
                navigation.setVisibility(View.VISIBLE);
                navigation.setOnNavigationItemSelectedListener(navListener);
                Log.d("position_of_image ", Integer.toString(position));

                // Show the ad if it's ready
                if (!adGate.isAdFree()) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");
                    }
                }
            }
        }));

        // Initially show video files
        if (init) {
            imageRecyclerView.setVisibility(View.GONE);
            videoRecyclerView.setVisibility(View.VISIBLE);

            videoButton.setTextColor(getResources().getColor(R.color.colorAccent));
            imageButton.setTextColor(getResources().getColor(R.color.white));

            // This text is written only when the list is empty. It is never cleared here, so it
            // stays after a later refresh finds files.
            if (videos.size() == 0) {
                textView.setText("No Videos Available!!\nOr Refresh The page!!");
            }

            videoAdapter = new VideoGridAdapter(getApplicationContext(), videos);
            videoRecyclerView.setAdapter(videoAdapter);

            // Just after creation selectedVideos is empty, so no cleanup happens on first display.
            if (selectedVideos.size() > 0) {
                navigation.setVisibility(View.GONE);
                mode = false;
                selectedVideos.clear();
                refreshVideos();
            }
        }


        // Switching to videos drops any image selection and rescans images, so selection mode
        // never spans both grids. A fresh VideoGridAdapter is set on the same videos list each
        // time.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init = false;
                imageRecyclerView.setVisibility(View.GONE);
                videoRecyclerView.setVisibility(View.VISIBLE);

                videoButton.setTextColor(getResources().getColor(R.color.colorAccent));
                imageButton.setTextColor(getResources().getColor(R.color.white));

                if (videos.size() == 0) {
                    textView.setText(context.getText(R.string.no_video));
                }

                // A new adapter is built on each press, and refreshVideos later updates whichever
                // adapter was set last.
                videoAdapter = new VideoGridAdapter(getApplicationContext(), videos);
                videoRecyclerView.setAdapter(videoAdapter);

                if (selectedImages.size() > 0) {
                    navigation.setVisibility(View.GONE);
                    mode = false;
                    selectedImages.clear();
                    refreshImages();
                }
            }


        });

        // Mirror of the video button. It shows images, builds the image adapter, and drops any
        // video selection with a rescan of videos.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                init = false;
                videoRecyclerView.setVisibility(View.GONE);
                imageRecyclerView.setVisibility(View.VISIBLE);

                videoButton.setTextColor(getResources().getColor(R.color.white));
                imageButton.setTextColor(getResources().getColor(R.color.colorAccent));

                if (images.size() == 0) {
                    textView.setText(context.getText(R.string.no_image));
                }

                // imageAdapter is first created here. refreshImages and selectImage use it, so the
                // image grid must have been shown once before those run.
                imageAdapter = new ImageGridAdapter(getApplicationContext(), images);
                imageRecyclerView.setAdapter(imageAdapter);
                if (selectedVideos.size() > 0) {
                    navigation.setVisibility(View.GONE);
                    mode = false;
                    selectedVideos.clear();
                    refreshVideos();
                }


            }
        });

    }

    // Converts dp to pixel
    public final int dpToPx(int dp) {
        // Scales by the display density and rounds to the nearest pixel. For example, 4 dp at a
        // density of 2.625 gives 10.5, which Math.round makes 11.
        Resources r = getResources();
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dp, r.getDisplayMetrics()));
    }


    /**
     * Adds an item only if selectedImages does not already hold one that ImageItem equality treats
     * as equal. This keeps a double tap or long press from adding the same item twice. It marks
     * the item, puts it first in the selection and redraws the whole grid.
     */
    public void selectImage(int position) {
        if (!selectedImages.contains(images.get(position))) {
            images.get(position).selected = true;
            selectedImages.add(0, images.get(position));
            imageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Video counterpart of selectImage, with the same guard against adding an item twice and the
     * same newest-first insert.
     */
    public void selectVideo(int position) {
        if (!selectedVideos.contains(videos.get(position))) {
            videos.get(position).selected = true;
            selectedVideos.add(0, videos.get(position));
            videoAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Removes every entry of selectedImages equal to the item at position and clears its selected
     * flag. Nothing is removed when the item's uri is null.
     */
    public void deselectImage(int position) {
        for (int i = 0; i < selectedImages.size(); i++) {
            if (images.get(position).uri != null && selectedImages.get(i).equals(images.get(position))) {
                images.get(position).selected = false;
                selectedImages.remove(i);
                imageAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Video counterpart of deselectImage. It matches by equality and skips items whose uri is
     * null.
     */
    public void deselectVideo(int position) {
        for (int i = 0; i < selectedVideos.size(); i++) {
            if (videos.get(position).uri != null && selectedVideos.get(i).equals(videos.get(position))) {
                videos.get(position).selected = false;
                selectedVideos.remove(i);
                videoAdapter.notifyDataSetChanged();
            }
        }
    }

    /**
     * Response listener for Bottom Navigation
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem item) {
            switch (item.getItemId()) {
                case R.id.imageDownload:
                    // With nothing selected this only shows a toast. Both copy blocks are then
                    // skipped, but the ad may still show.
                    if (selectedImages.size() == 0 && selectedVideos.size() == 0) {
                        Toast.makeText(getApplicationContext(), "Select Files to download.", Toast.LENGTH_SHORT).show();
                    }

                    // Downloading Images
                    if (selectedImages.size() > 0) {
                        for (int i = 0; i < selectedImages.size(); i++) {
                            // On API 29 and up, the document Uri is copied through the content
                            // resolver under its display name. Below that, the uri string is a
                            // real path, so the file is copied directly and its own file name
                            // becomes the target name.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    // Each file has its own try, so a failed copy is logged and
                                    // the loop goes on. The "Files Downloaded." toast appears even
                                    // if some copies failed.
                                    downloadFromUri(selectedImages.get(i).uri, selectedImages.get(i).name);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("RecyclerV29", "onClick: Error:" + e.getMessage());
                                }
                            } else {
                                try {
                                    copyFile(new File(selectedImages.get(i).uri.toString()), new File(Environment.getExternalStorageDirectory().toString() + "/WappStoryDownloader/" + new File(selectedImages.get(i).uri.toString()).getName()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("RecyclerV", "onClick: Error:" + e.getMessage());
                                }

                            }
                        }
                        // After saving, selection mode ends and the images are rescanned, which
                        // replaces the marked items with fresh ones. A local broadcast then tells
                        // other screens that an image was saved.
                        mode = false;
                        selectedImages.clear();
                        refreshImages();
                        Toast.makeText(getApplicationContext(), "Files Downloaded.", Toast.LENGTH_SHORT).show();
                        navigation.setVisibility(View.GONE);
                        lastSavedType = "image";
                        Intent intent = new Intent(action);
                        intent.putExtra(action, lastSavedType);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);

                    }

                    // Downloading Videos
                    if (selectedVideos.size() > 0) {
                        // Same copy loop for videos. If images were also selected, this runs after
                        // them and sends a second broadcast with "video".
                        for (int i = 0; i < selectedVideos.size(); i++) {
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                try {
                                    downloadFromUri(selectedVideos.get(i).uri, selectedVideos.get(i).name);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("RecyclerV29", "onClick: Error:" + e.getMessage());
                                }
                            } else {
                                try {
                                    copyFile(new File(selectedVideos.get(i).uri.toString()), new File(Environment.getExternalStorageDirectory().toString() + "/WappStoryDownloader/" + new File(selectedVideos.get(i).uri.toString()).getName()));
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("RecyclerV", "onClick: Error:" + e.getMessage());
                                }

                            }
                        }
                        Toast.makeText(getApplicationContext(), "Files Downloaded.", Toast.LENGTH_SHORT).show();
                        mode = false;
                        selectedVideos.clear();
                        refreshVideos();
                        navigation.setVisibility(View.GONE);
                        lastSavedType = "video";
                        Intent intent = new Intent(action);
                        intent.putExtra(action, lastSavedType);
                        LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intent);
                    }
                    // Show the ad if it's ready
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    break;


                case R.id.imageShare_status_frag:
                    if (selectedImages.size() == 0 && selectedVideos.size() == 0) {
                        Toast.makeText(getApplicationContext(), "Select Files to share.", Toast.LENGTH_SHORT).show();
                    }

                    // Sharing images
                    if (selectedImages.size() > 0) {
                        ArrayList<Uri> files = new ArrayList<>();

                        for (ImageItem fileItem : selectedImages) {
                            Uri file = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                file = fileItem.uri;
                            } else {
                                String p = fileItem.uri.toString();
                                file = Uri.fromFile(new File(p));
                            }
                            files.add(file);
                        }

                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());

                        // Allows user to share multiple files
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("*/*");

                        String shareBody = context.getString(R.string.share_body)
                                + context.getString(R.string.playlink);
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);

                        startActivity(Intent.createChooser(intent,
                                context.getString(R.string.str_share_files)));
                        // The selection is cleared and rescanned right after the chooser starts.
                        // The intent already holds its own list of Uris, so clearing
                        // selectedImages does not change what is shared.
                        mode = false;
                        selectedImages.clear();
                        refreshImages();
                        navigation.setVisibility(View.GONE);
                    }

                    // Sharing videos
                    if (selectedVideos.size() > 0) {
                        // Same sharing flow for videos. When both kinds are selected, two choosers
                        // are started one after the other.
                        ArrayList<Uri> files = new ArrayList<>();

                        for (VideoItem fileItem : selectedVideos) {
                            Uri file = null;
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                file = fileItem.uri;
                            } else {
                                String p = fileItem.uri.toString();
                                file = Uri.fromFile(new File(p));
                            }
                            files.add(file);
                        }

                        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                        StrictMode.setVmPolicy(builder.build());

                        // Allows user to share multiple files
                        Intent intent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                        intent.setType("*/*");

                        String shareBody = context.getString(R.string.share_body)
                                + context.getString(R.string.playlink);
                        intent.putExtra(Intent.EXTRA_TEXT, shareBody);
                        intent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);

                        startActivity(Intent.createChooser(intent,
                                context.getString(R.string.str_share_files)));
                        mode = false;
                        selectedVideos.clear();
                        refreshVideos();
                        navigation.setVisibility(View.GONE);
                    }

                    // Show the ad if it's ready
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    break;
                // Cancel leaves selection mode and rescans only the grid that had a selection,
                // which drops its marks. The toast and the ad check run even when nothing was
                // selected.
                case R.id.cancelAction:
                    navigation.setVisibility(View.GONE);
                    mode = false;
                    if (selectedVideos.size() > 0) {
                        selectedVideos.clear();
                        refreshVideos();
                    }

                    if (selectedImages.size() > 0) {
                        selectedImages.clear();
                        refreshImages();
                    }

                    Toast.makeText(getApplicationContext(), "Cancel.", Toast.LENGTH_SHORT).show();
                    // Show the ad if it's ready
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    break;
                default:
                    return false;
            }
            return true;
        }
    };

    /**
     * The adapter keeps the same list object, and loadImages clears and refills it in place. The
     * assignment re-points items at that list in case the adapter held another one. It needs
     * imageAdapter to exist, so it runs only after the image tab has been shown.
     */
    public void refreshImages() {
        // Reloads the images and refreshes the image grid
        loadImages();
        imageAdapter.items = images;
        imageAdapter.notifyDataSetChanged();
    }

    /**
     * Video counterpart of refreshImages. It needs videoAdapter, which onCreate creates on first
     * display.
     */
    public void refreshVideos() {
        loadVideos();
        videoAdapter.items = videos;
        videoAdapter.notifyDataSetChanged();

    }


    // Function to read all images from storage
    public final void loadImages() {
        // The list is cleared first, so a rescan never piles up duplicates of earlier results.
        images.clear();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;

        int length = 0;

        if (currentapiVersion >= android.os.Build.VERSION_CODES.Q) {
            // The stored tree string is parsed to a Uri each scan. Only direct children of that
            // tree are listed, not subfolders.
            Uri status_uri = Uri.parse(adGate.getTreeUri());

            DocumentFile filesInDirectory = DocumentFile.fromTreeUri(context, status_uri);
            for (DocumentFile file : filesInDirectory.listFiles()) {
                // Matching uses the end of the Uri path, so only .jpg, .jpeg and .gif names count.
                // The test is case-sensitive, so a name ending in .JPG is skipped.
                if (file.getUri().getPath().endsWith(".jpg") || file.getUri().getPath().endsWith(".jpeg") || file.getUri().getPath().endsWith(".gif")) {
                    length = 0;
                    if (!images.contains(file.getUri()))
                        length = Integer.parseInt(String.valueOf(file.length() / 1024));
                    if (length > 0) {
                        ImageItem imageItem = new ImageItem();
                        // On this branch each item gets both a display name and its document Uri.
                        // Download uses the name as the target file name.
                        imageItem.name = file.getName();
                        imageItem.uri = file.getUri();
                        images.add(imageItem);
                    }
                }
            }

        } else {
            File fileRead = new File(path);
            // listFiles returns null when the folder is missing or unreadable, and then the image
            // list stays empty.
            File[] files = fileRead.listFiles();
            if (files != null) {
                length = 0;


                for (File file : files) {
                    if (file.getName().endsWith(".jpg") || file.getName().endsWith(".gif") || file.getName().endsWith(".jpeg")) {
                        if (!images.contains(file)) {
                            length = Integer.parseInt(String.valueOf(file.length() / 1024));
                        }
                        if (length > 0) {
                            Log.i("file_name_image", file.getAbsolutePath());
                            // The absolute path is parsed as a Uri without a scheme, so
                            // uri.toString() gives back the same path. Download and share rely on
                            // that to rebuild a File. No name is set on this branch.
                            Uri uri = Uri.parse(file.getAbsoluteFile().toString());
                            ImageItem imageItem = new ImageItem();
                            imageItem.uri = uri;
                            images.add(imageItem);
                        }
                    }
                }
            }
        }
    }

    // Function to read all videos from storage
    public final void loadVideos() {
        videos.clear();
        int currentapiVersion = android.os.Build.VERSION.SDK_INT;
        int length = 0;
        Log.i("file_name_video", "getting video files");
        if (currentapiVersion >= android.os.Build.VERSION_CODES.Q) {
            // Same scan as loadImages, but only names ending in .mp4 are kept, and the same rule
            // skips files under 1 KB.
            Uri status_uri = Uri.parse(adGate.getTreeUri());

            DocumentFile filesInDirectory = DocumentFile.fromTreeUri(context, status_uri);
            for (DocumentFile file : filesInDirectory.listFiles()) {
                if (file.getUri().getPath().endsWith(".mp4")) {
                    length = 0;
                    if (!videos.contains(file.getUri()))
                        length = Integer.parseInt(String.valueOf(file.length() / 1024));
                    if (length > 0) {
                        VideoItem videoItem = new VideoItem();
                        videoItem.uri = file.getUri();
                        videoItem.name = file.getName();
                        videos.add(videoItem);
                    }
                }
            }
        } else {
            // Below API 29 the folder in path is listed directly. Each .mp4 file becomes a
            // VideoItem whose uri is its absolute path.
            File fileRead = new File(path);
            File[] files = fileRead.listFiles();
            if (files != null) {
                length = 0;
                for (File file : files) {
                    if (file.getName().endsWith(".mp4")) {

                        if (!videos.contains(file)) {
                            length = Integer.parseInt(String.valueOf(file.length() / 1024));
                        }
                        if (length > 0) {
                            Uri uri = Uri.parse(file.getAbsoluteFile().toString());
                            Log.i("file_name23", file.getAbsolutePath());
                            VideoItem videoItem = new VideoItem();
                            videoItem.uri = uri;
                            videos.add(videoItem);
                        }
                    }
                }
            }
        }
    }

    // Function to copy file from source to destination
    public static void copyFile(File sourceFile, File destFile) throws IOException {
        // Missing parent folders are created first. The file is then made empty if it is absent,
        // so the output stream opens on an existing path.
        if (!destFile.getParentFile().exists()) {
            destFile.getParentFile().mkdirs();
        }

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            source = new FileInputStream(sourceFile).getChannel();
            // FileOutputStream truncates the target, so a file already saved under the same name
            // is overwritten, not appended to. transferFrom copies source.size() bytes to the
            // target starting at position 0.
            destination = new FileOutputStream(destFile).getChannel();
            destination.transferFrom(source, 0, source.size());
        } finally {
            // Both channels are closed even when the transfer throws. Closing a channel from a
            // stream also closes that stream, and the exception then reaches the caller.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }

    /**
     * Copies one content Uri into the WappStoryDownloader folder on external storage under the
     * given name, creating the folder and an empty target first. The caller supplies the name,
     * taken from the document's display name.
     */
    public void downloadFromUri(Uri fileInput, String file_name) throws IOException {
        Log.d("fileInput", (fileInput + " " + file_name));
        File WappStoryDownloader = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/WappStoryDownloader/" + file_name);
        if (!WappStoryDownloader.getParentFile().exists()) {
            WappStoryDownloader.getParentFile().mkdirs();
        }
        if (!WappStoryDownloader.exists()) {
            WappStoryDownloader.createNewFile();
        }
        String filePathDownload = WappStoryDownloader.getAbsoluteFile().toString();
        Log.d("filePathDownload", filePathDownload);
        FileChannel source = null;
        FileChannel destination = null;
        ParcelFileDescriptor descriptor = null;

        try {
            // Opens the source read-only through the content resolver. A Uri that cannot be opened
            // throws here, which leads into the catch block that removes the empty target.
            descriptor = context.getContentResolver().openFileDescriptor(fileInput, "r");
            source = new FileInputStream(descriptor.getFileDescriptor()).getChannel();
            Log.d("source", source.toString());
            destination = new FileOutputStream(filePathDownload).getChannel();
            Log.d("desti", destination.toString());
            // The read channel comes from the descriptor's file descriptor, so its size is the
            // whole document. All of it is copied into the target from position 0.
            destination.transferFrom(source, 0, source.size());
        } catch (IOException error) {
            error.printStackTrace();
            // Leaves no empty copy behind and lets the caller log the failure.
            WappStoryDownloader.delete();
            throw error;
        } finally {
            // Closing runs whether or not the copy failed. The descriptor is closed last, after
            // the channel built on it.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
            if (descriptor != null) {
                descriptor.close();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
