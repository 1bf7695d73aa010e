/*
 * Lists the status images and videos that another messaging app leaves in a hidden folder, shows
 * them in two switchable grids, and lets the user select items to share, save or cancel. On API 29
 * and later the files are read through a document tree URI kept by AdGate; on older versions they
 * are read straight from a folder path picked in onCreateView. Each grid's items feed an adapter,
 * and the selected-items lists feed a bottom navigation bar whose actions reload the lists and
 * reset selection mode. Saved copies go to a Pictures subfolder, and a local broadcast reports
 * which kind was saved. Interstitial ads show after most actions unless AdGate reports the user is
 * ad free.
 */
package app.listeners;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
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

import androidx.browser.customtabs.CustomTabsIntent;
import androidx.core.content.ContextCompat;
import androidx.documentfile.provider.DocumentFile;
import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.obvotec.statusdownloader.ImageActivity;
import com.obvotec.statusdownloader.R;
import com.obvotec.statusdownloader.VideoActivity;

import app.adapter.ImageGridAdapter;
import app.adapter.VideoGridAdapter;
import app.model.ImageItem;
import app.model.VideoItem;
import prefs.AdGate;
import app.util.GridSpacingDecoration;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;

/**
 * The fields are public and are shared by onCreateView, the navigation listener and the load,
 * refresh and selection methods, so each change of state shows up in all of them at once.
 */
public class StatusFragment extends androidx.fragment.app.Fragment {

    /**
     * Request code passed with the storage permission request; onRequestPermissionsResult does not
     * check it.
     */
    public static final int DEFAULT_FLAG = 0;

    /**
     * Root of the inflated status layout; every view below is looked up from it.
     */
    public View rootView;

    /**
     * Stays null when the user is ad free, so each use is guarded by the isAdFree check first.
     */
    public InterstitialAd interstitialAd;
    public Button videoButton, imageButton;
    /**
     * True while the video grid is the visible tab; starts true, so the first view shows videos.
     */
    public Boolean showVideos = true;
    public TextView statusText;
    public AdView adView;

    public RecyclerView imageRecycler, videoRecycler;
    public VideoGridAdapter videoAdapter;
    public ImageGridAdapter imageAdapter;
//  Grid spacing and column count..//
    public int gridSpacingDp = 4;
    /**
     * Column count for both grids, also passed to the spacing decoration so the gaps line up with
     * the columns.
     */
    public int spanCount = 3;

//  whether selection mode is active... By default it is false, it starts with a long press...//

    public boolean selectionMode =false;

//  Context references needed for various purposes...//

    public Context context;
    /**
     * Folder read on API levels below 29; it is set in onCreateView before the lists are loaded,
     * and the image viewer also receives it.
     */
    public String statusPath;

//  Bottom navigation view reference variable...//

    public BottomNavigationView bottomNavigation;

    /**
     * Supplies the ad-free flag and the stored document tree URI used on API 29 and later.
     */
    public AdGate adHelper;
    //  Following code defines method which are used to copy image file from one location(external/internal storage) to another location (external/internal storage)..//

    public static void copyFile(File sourceFile, File destFile) throws IOException {
        // Creates any missing parent folders and an empty target file, so opening the output
        // stream cannot fail for want of a folder.
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }

        FileChannel source = null;
        FileChannel destination = null;

        try {
            // Both streams are wrapped as channels so the whole file can be copied in one
            // transferFrom call rather than through a byte-buffer loop.
            source = new FileInputStream(sourceFile).getChannel();
            destination = new FileOutputStream(destFile).getChannel();
            // Copies from position 0 up to the source size; opening the output stream truncates
            // any older file with the same name, so the result is a replacement.
            destination.transferFrom(source, 0, source.size());
        }
        finally {
            // Each channel is closed on its own null check, so a failure while opening the second
            // still closes the first.
            if (source != null) {
                source.close();
            }
            if (destination != null) {
                destination.close();
            }
        }
    }
//  following function copies the content behind a document Uri into the saved statuses folder....//

    public static void copyUriToGallery(StatusFragment obj,Uri inputUri,String mediaName) throws IOException {
        // Copies a content URI, such as a document from the status tree, into the saved folder
        // under the given name, using the fragment only for its context. Any IOException removes
        // the partly written file and is then rethrown, so callers decide how to report it.
        File destFile;
        Log.d("fileInput",inputUri+" "+mediaName);
        FileChannel source=null;
        FileChannel destination=null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        FileInputStream pdf;

        // The target is the Pictures/WappSavedStatuses folder on shared storage plus mediaName; an
        // existing file of that name is overwritten.
        destFile= new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/Pictures/WappSavedStatuses/"+mediaName);
        if (!destFile.getParentFile().exists())
            destFile.getParentFile().mkdirs();

        if (!destFile.exists()) {
            destFile.createNewFile();
        }
        // The absolute path string is used for the output stream and is logged so the save
        // location can be checked.
        String filePathDownload=destFile.getAbsoluteFile().toString();
        Log.d("filePathDownload",filePathDownload);

        try {
            // Opens the document read-only through the content resolver, because a tree URI cannot
            // be opened as a plain File.
            parcelFileDescriptor = obj.context.getContentResolver().openFileDescriptor(inputUri, "r");
            pdf = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
            source = pdf.getChannel();
            Log.d("source",source.toString());
            destination = new FileOutputStream(filePathDownload).getChannel();
            Log.d("desti",destination.toString());
            // The source size comes from the descriptor's channel, so the whole document is copied
            // from position 0.
            destination.transferFrom(source, 0, source.size());
        }catch (IOException e){
            e.printStackTrace();
            // Leaves no empty copy behind and lets the caller log the failure.
            destFile.delete();
            throw e;
        }finally {
            // The descriptor is closed last, after the stream channel that reads from it.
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
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflates without attaching, since the fragment manager attaches the returned view
        // itself.
        rootView =inflater.inflate(R.layout.status_fragment,container,false);
        videoButton=rootView.findViewById(R.id.video_status_button);
        imageButton=rootView.findViewById(R.id.image_status_button);
        loadingLayout=rootView.findViewById(R.id.loadingDial);

        // Stored here because loadImages, loadVideos and the click handlers all read this field
        // rather than calling getContext again.
        context=this.getContext();
        // Only the write permission is checked, but both read and write are requested together;
        // the answer comes back in onRequestPermissionsResult.
        if(ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED)
            requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE,Manifest.permission.WRITE_EXTERNAL_STORAGE},DEFAULT_FLAG);

        FloatingActionButton fab = rootView.findViewById(R.id.fab);
        fab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The floating button opens a web page in a custom tab whose toolbar uses the dark
                // primary color.
                CustomTabsIntent.Builder builder = new CustomTabsIntent.Builder();
                builder.setToolbarColor(ContextCompat.getColor(context, R.color.colorPrimaryDark));
                FragmentActivity activity = getActivity();
                CustomTabsIntent customTabsIntent = builder.build();
                String url="https://www.gamezop.com/?id=GAMEZOP_PARTNER_ID";
                // Pins the intent to one browser package, so the page opens only in that browser.
                customTabsIntent.intent.setPackage("com.android.chrome");
                customTabsIntent.intent.setData(Uri.parse(url));
                ContextCompat.startActivity(activity, customTabsIntent.intent, null);

            }
        });

        // Must be built before loadImages and loadVideos run, because on API 29 and later they
        // read the tree URI through it.
        adHelper=new AdGate(context);
        adView = rootView.findViewById(R.id.adView_status);
        AdRequest adRequest;

        // Ad-free users get the banner hidden and no interstitial object at all, which is why
        // every later show call checks isAdFree first.
        if(!adHelper.isAdFree()) {
            adRequest = new AdRequest.Builder().build();
            adView.loadAd(adRequest);

            interstitialAd = new InterstitialAd(getActivity());
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");

            AdLoader.loadInterstitial(interstitialAd);

            // Loads the next interstitial as soon as one is closed, so an ad is usually ready by
            // the next action.
            interstitialAd.setAdListener(new AdListener(){
                public void onAdClosed() {
                    AdLoader.loadInterstitial(interstitialAd);
                }

            });
       }else{
            adView.setVisibility(View.GONE);
        }

        // Shows a "no items" message when the visible list is empty, and is cleared each time a
        // tab button is pressed.
        statusText= rootView.findViewById(R.id.textView);
//      find WhatsApp's status folder, falling back to the Android/media location...//
        ViewPager pager = rootView.findViewById(R.id.pager);
        try
        {
            // First candidate is the older status folder at the storage root.
            statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
            File file = new File(statusPath);

            // An existing but empty first folder switches to the copy under Android/media. For
            // example, if the root folder exists and holds 0 files, statusPath ends under
            // Android/media; if it holds files, it stays at the root.
            if (file.isDirectory() && file.listFiles().length == 0) {
                statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
                Log.d("Whatsapp", "App installed path updated");

                File mediaStatusFolder = new File(statusPath);
                if (!mediaStatusFolder.exists()) {
                    Log.d("Whatsapp", "App not installed");
                }
            }
            // Tests the first folder, not mediaStatusFolder.
            if (!file.exists()) {
                // A first folder that does not exist also switches to the Android/media path,
                // whether or not that folder exists.
                statusPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
            }
        }
        catch (Exception e){
            e.printStackTrace();

        }
        // Any exception above leaves statusPath at the last value assigned before it was thrown.
        Log.d("File_path_status",statusPath);
        getActivity();
        // The selection lists are created fresh on each view creation, so a rebuilt view starts
        // with nothing selected.
        selectedImages = new ArrayList<>();
        images = new ArrayList<>();
        selectedVideos = new ArrayList<>();
        videos = new ArrayList<>();

        // This order matters: loadingLayout, context, adHelper and statusPath must all be set
        // above, because both loaders read them.
        loadImages();
        loadVideos();

        bottomNavigation = rootView.findViewById(R.id.navigation_status);

        imageRecycler = rootView.findViewById(R.id.recyclerViewMedia_status_image);
        // Each grid gets its own spacing decoration, built with the same column count and the gap
        // converted from dp to pixels.
        imageRecycler.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        imageRecycler.addItemDecoration(new GridSpacingDecoration(spanCount, dpToPx(gridSpacingDp), true));
        imageRecycler.setItemAnimator(new DefaultItemAnimator());
        imageRecycler.setNestedScrollingEnabled(false);

        // The touch listener is given the activity and the recycler, and passes the adapter
        // position to the two callbacks below.
        imageRecycler.mOnItemTouchListeners.add(new ImageGridAdapter.ImageTouchListener(this.getActivity(), imageRecycler,
                new ImageGridAdapter.ImageItemClickListener() {

                    @Override
                    public void onItemClick(View view, int position) {
                        // In selection mode a tap toggles the item: unselected items are added and
                        // selected ones removed, so the selected list matches the flags.
                        if(selectionMode){
                            Log.d("checking_for_call","yes");

                            try {
                                // to make onclick work for selected or deselected....
                                if(!images.get(position).selected){
                                    selectImage(position);
                                }else{
                                    deselectImage(position);
                                }

                            } catch (ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                        }
                        else
                        {

                            //Normal operation i.e. images still not being selected, open the image view...
                            Intent intent=new Intent(StatusFragment.this.getActivity(), ImageActivity.class);
                            // The viewer gets the position as a string along with the folder path,
                            // not the item's URI.
                            intent.putExtra("position",Integer.toString(position));
                            intent.putExtra("files_path",statusPath);
                            startActivity(intent);
                        }
                    }

                    @Override
                    public void onItemLongClick(View view, int position){
//                      A long press selects the item and activates selectionMode...
                        if(!selectionMode){
                            // The first long press selects the item and turns selection mode on;
                            // later long presses only show the bar again without toggling.
                            try {
                                if(!images.get(position).selected){
                                    selectImage(position);
                                }

                            } catch (ArrayIndexOutOfBoundsException e) {
                                e.printStackTrace();
                            }
                            selectionMode=true;
                        }


                        // The bottom bar holds share, download and cancel, and acts on whatever
                        // the selected lists hold.
                        bottomNavigation.setVisibility(View.VISIBLE);
                        bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

                        Log.d("position_of_image ", Integer.toString(position));

                        // Each long press offers the interstitial, but it is only shown when one
                        // has finished loading.
                        if(!adHelper.isAdFree()) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");

                            }
                        }

                    }

                     }
                ));

        videoRecycler = rootView.findViewById(R.id.recyclerViewMedia_status);
        videoRecycler.setLayoutManager(new GridLayoutManager(getContext(), spanCount));
        videoRecycler.addItemDecoration(new GridSpacingDecoration(spanCount, dpToPx(gridSpacingDp), true));
        videoRecycler.setItemAnimator(new DefaultItemAnimator());
        videoRecycler.setNestedScrollingEnabled(false);

        // The video grid follows the same tap, long-press and selection rules as the image grid,
        // using the video lists.
        videoRecycler.mOnItemTouchListeners.add(new VideoGridAdapter.VideoTouchListener(this.getActivity(), videoRecycler, new VideoGridAdapter.VideoItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                // While in selection mode, a tap adds an unselected video and removes a selected
                // one.
                if(selectionMode){
                    Log.d("checking_for_call","yes");

                    try {
                        // to make onclick work for selected or deselected....
                        if(!videos.get(position).selected){
                            selectVideo(position);
                        }else{
                            deselectVideo(position);
                        }

                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                }
                else
                {

                    //Normal operation i.e. videos still not being selected, open the video view...
                    Intent intent=new Intent(StatusFragment.this.getActivity(), VideoActivity.class);
                    // The player gets the item's URI as a string: a document URI on API 29 and
                    // later, and the raw file path on older versions.
                    intent.putExtra("file_name",videos.get(position).uri.toString());
                    intent.putExtra("video_name",videos.get(position).name);
                    startActivity(intent);
                }
            }

            @Override
            public void onItemLongClick(View view, int position) {

                // Only the long press that starts selection mode selects an item.
                if(!selectionMode){
                    try {
                        if(!videos.get(position).selected){
                            selectVideo(position);
                        }

                    } catch (ArrayIndexOutOfBoundsException e) {
                        e.printStackTrace();
                    }
                    selectionMode=true;
                }

                // The bar's listener is set again on each long press; it is the same listener
                // object every time.
                bottomNavigation.setVisibility(View.VISIBLE);
                bottomNavigation.setOnNavigationItemSelectedListener(navigationListener);

                Log.d("position_of_image ", Integer.toString(position));

                if(!adHelper.isAdFree()) {
                    if (interstitialAd.isLoaded()) {
                        interstitialAd.show();
                    } else {
                        Log.d("TAG", "The interstitial wasn't loaded yet.");

                    }
                }
            }
        }));

        // Sets up the video tab for the first display, since showVideos starts true.
        if(showVideos == true){

            imageRecycler.setVisibility(View.GONE);
            videoRecycler.setVisibility(View.VISIBLE);
            videoButton.setTextColor(getResources().getColor(R.color.colorAccent));
            imageButton.setTextColor(getResources().getColor(R.color.white));
            if(videos.size() == 0){
                statusText.setText("No Videos Available!!\nOr Refresh The page!!");
                hideLoading();
            }

            // The image adapter is only created when the image button is first pressed.
            videoAdapter=new VideoGridAdapter(getActivity(),videos);
            videoRecycler.setAdapter(videoAdapter);

            if (selectedVideos.size()>0){
                bottomNavigation.setVisibility(View.GONE);

                selectionMode=false;
                selectedVideos.clear();
                refreshVideos();
            }

        }
        // Switches to the video grid and builds a new adapter on the current videos list.
        videoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideos = true;
                statusText.setText("");
                imageRecycler.setVisibility(View.GONE);
                videoRecycler.setVisibility(View.VISIBLE);
                videoButton.setTextColor(getResources().getColor(R.color.colorAccent));
                imageButton.setTextColor(getResources().getColor(R.color.white));

                if(videos.size() == 0){
                    statusText.setText(context.getText(R.string.no_video));
                    hideLoading();
                }

                videoAdapter=new VideoGridAdapter(getActivity(),videos);
                videoRecycler.setAdapter(videoAdapter);

                // Pending image selections are dropped when leaving the image tab, so share and
                // download act on one kind at a time.
                if (selectedImages.size()>0){
                    bottomNavigation.setVisibility(View.GONE);

                    selectionMode=false;
                    selectedImages.clear();
                    refreshImages();
                }

            }
        });
        // Mirror of the video button: shows the image grid, builds its adapter and drops any
        // pending video selection.
        imageButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showVideos = false;
                statusText.setText("");
                videoRecycler.setVisibility(View.GONE);
                imageRecycler.setVisibility(View.VISIBLE);
                videoButton.setTextColor(getResources().getColor(R.color.white));
                imageButton.setTextColor(getResources().getColor(R.color.colorAccent));

                if(images.size() == 0){
                    statusText.setText(context.getText(R.string.no_image));
                    hideLoading();
                }

                imageAdapter=new ImageGridAdapter(getActivity(),images);
                imageRecycler.setAdapter(imageAdapter);

                // Any video selection is cleared and the video list reloaded, so its selected
                // flags are reset.
                if (selectedVideos.size()>0){
                    bottomNavigation.setVisibility(View.GONE);

                    selectionMode=false;
                    selectedVideos.clear();
                    refreshVideos();
                }
            }
        });

        return rootView;

    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    /**
     * The lists were loaded before the storage answer came, so a grant loads them again and shows
     * the videos.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Only the first result is checked, which is the read permission in the order requested.
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            loadImages();
            loadVideos();
            // Simulating a video-button press rebuilds the video adapter on the reloaded list and
            // shows that tab.
            videoButton.performClick();
        }
    }

    /**
     * Loading overlay; it is shown at the start of each load and hidden when the first item is
     * added, or by a tab button when the list is empty.
     */
    public RelativeLayout loadingLayout;

    //navigation view listener view
    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener;
    {
        // Built in an instance initializer, so the listener exists before onCreateView attaches it
        // to the bar.
        navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                switch (item.getItemId()) {
                    case R.id.imageShare_status_frag:
                        // With nothing selected, only the toast and the ad check below run.
                        if(selectedImages.size()==0 && selectedVideos.size() == 0){
                            Toast.makeText(getContext(), "Select Files to share.", Toast.LENGTH_SHORT).show();
                        }
                        // The image and video blocks run independently; in practice only one list
                        // holds items, because a tab switch clears the other.
                        if(selectedImages.size()>0){
                            Context shareContext = getContext();
                            String shareText = shareContext.getString(R.string.share_body) + shareContext.getString(R.string.playlink);
                            ArrayList<Uri> shareUris = new ArrayList<>();
                            for (ImageItem image : selectedImages) {
                                Uri shareUri;
                                // On API 29 and later the stored document URI is shared directly;
                                // below that the URI string is a plain path and is turned into a
                                // file URI.
                                if (Build.VERSION.SDK_INT >= 29) {
                                    shareUri = image.uri;
                                } else {
                                    shareUri = Uri.fromFile(new File(image.uri.toString()));
                                }
                                shareUris.add(shareUri);
                            }
                            // lets file:// uris be shared on older versions
                            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                            // All items go in one multi-item share with the text body, through a
                            // chooser titled by the share string.
                            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            shareIntent.setType("*/*");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris);
                            shareContext.startActivity(Intent.createChooser(shareIntent, shareContext.getString(R.string.str_share_files)));
                           // Selection is reset once the chooser starts, without waiting for the
                           // share to finish.
                           selectionMode = false;
                           selectedImages.clear();
                            refreshImages();
                            bottomNavigation.setVisibility(View.GONE);
                        }
                       // Same share steps for videos, followed by a reload of the video list so
                       // every selected flag is reset.
                       if(selectedVideos.size()>0){
                            Context shareContext = getContext();
                            String shareText = shareContext.getString(R.string.share_body) + shareContext.getString(R.string.playlink);
                            ArrayList<Uri> shareUris = new ArrayList<>();
                            for (VideoItem video : selectedVideos) {
                                Uri shareUri;
                                if (Build.VERSION.SDK_INT >= 29) {
                                    shareUri = video.uri;
                                } else {
                                    shareUri = Uri.fromFile(new File(video.uri.toString()));
                                }
                                shareUris.add(shareUri);
                            }
                            // lets file:// uris be shared on older versions
                            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                            Intent shareIntent = new Intent(Intent.ACTION_SEND_MULTIPLE);
                            shareIntent.setType("*/*");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, shareText);
                            shareIntent.putParcelableArrayListExtra(Intent.EXTRA_STREAM, shareUris);
                            shareContext.startActivity(Intent.createChooser(shareIntent, shareContext.getString(R.string.str_share_files)));
                            selectionMode = false;
                           selectedVideos.clear();
                           refreshVideos();
                           bottomNavigation.setVisibility(View.GONE);
                        }
                        // The interstitial is offered after sharing, even when nothing was
                        // selected.
                        if(!adHelper.isAdFree()) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");

                            }
                        }
                        return true;
                    case R.id.imageDownload:
                        if(selectedImages.size()==0 && selectedVideos.size() == 0){
                            Toast.makeText(getContext(), "Select Files to download.", Toast.LENGTH_SHORT).show();
                        }
                        // Each selected image is copied on its own; a failure is logged and the
                        // loop moves on to the next item.
                        if(selectedImages.size()>0){
                            for (int i = 0; i < selectedImages.size(); i++) {

                                // On API 29 and later the item's document name gives the saved
                                // file name, since the file can only be reached through its URI.
                                if (Build.VERSION.SDK_INT>=29) {
                                    try {
                                        copyUriToGallery(StatusFragment.this,selectedImages.get(i).uri,selectedImages.get(i).name);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("RecyclerV29", "onClick: Error:" + e.getMessage());
                                    }

                                }else{

                                    try {
                                        // Below API 29 the URI string is the absolute path, and
                                        // the saved file keeps that path's file name, because
                                        // older items have no name set.
                                        File source = new File(selectedImages.get(i).uri.toString());
                                        File destination = new File(Environment.getExternalStorageDirectory()

                                                .toString() + "/Pictures/WappSavedStatuses/"+new File(selectedImages.get(i).uri.toString()).getName());

                                        // Copies into the same Pictures subfolder that
                                        // copyUriToGallery uses.
                                        copyFile(source, destination);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("RecyclerV", "onClick: Error:" + e.getMessage());
                                    }
                                }
                            }
                            // The success toast is shown even if some copies failed, since each
                            // failure was only logged.
                            selectionMode = false;
                            selectedImages.clear();
                            refreshImages();
                            Toast.makeText(getContext(), "Files Downloaded.", Toast.LENGTH_SHORT).show();
                            bottomNavigation.setVisibility(View.GONE);
                            // The broadcast uses refreshActionKey as both its action and its extra
                            // key, with "image" or "video" as the value.
                            refreshType="image";
                            Intent intent = new Intent(refreshActionKey);
                            intent.putExtra(refreshActionKey,refreshType);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                        // Same save steps for videos; copied videos also go to the Pictures
                        // subfolder.
                        if(selectedVideos.size()>0){
                            for (int i = 0; i < selectedVideos.size(); i++) {

                                if (Build.VERSION.SDK_INT>=29) {
                                    try {
                                        copyUriToGallery(StatusFragment.this,selectedVideos.get(i).uri,selectedVideos.get(i).name);
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("RecyclerV29", "onClick: Error:" + e.getMessage());
                                    }

                                }else{

                                    try {
                                        File source = new File(selectedVideos.get(i).uri.toString());
                                        File destination = new File(Environment.getExternalStorageDirectory()
                                                .toString() + "/Pictures/WappSavedStatuses/"+new File(selectedVideos.get(i).uri.toString()).getName());

                                        copyFile(source, destination);

                                    } catch (Exception e) {
                                        e.printStackTrace();
                                        Log.e("RecyclerV", "onClick: Error:" + e.getMessage());
                                    }
                                }
                            }
                            Toast.makeText(getContext(), "Files Downloaded.", Toast.LENGTH_SHORT).show();
                            selectionMode = false;
                            selectedVideos.clear();
                            refreshVideos();
                            bottomNavigation.setVisibility(View.GONE);
                            refreshType="video";
                            Intent intent = new Intent(refreshActionKey);
                            intent.putExtra(refreshActionKey,refreshType);
                            LocalBroadcastManager.getInstance(getContext()).sendBroadcast(intent);
                        }
                        // The interstitial is offered after each download action.
                        if(!adHelper.isAdFree()) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");

                            }
                        }
                        return true;
                    // Cancel hides the bar, leaves selection mode and reloads only the lists that
                    // had selections, which resets their flags.
                    case R.id.cancelAction:
                        bottomNavigation.setVisibility(View.GONE);
                        selectionMode = false;
                        if(selectedVideos.size()>0){
                            selectedVideos.clear();
                            refreshVideos();
                        } if(selectedImages.size()>0){
                            selectedImages.clear();
                            refreshImages();
                        }
                        Toast.makeText(getContext(), "Cancel.", Toast.LENGTH_SHORT).show();
                        if(!adHelper.isAdFree()) {
                            if (interstitialAd.isLoaded()) {
                                interstitialAd.show();
                            } else {
                                Log.d("TAG", "The interstitial wasn't loaded yet.");

                            }
                        }
                        return true;
                    default:
                        return false;
                }
            }
        };
    }

    /**
     * Rebuilds the images list in place, so adapters holding this same list see the new contents.
     * A file is kept only if it ends in .jpg, .jpeg or .gif and is at least 1 KB: for example a
     * 900-byte file gives 900/1024 = 0 and is skipped, and a 5,000-byte file gives 4 and is added.
     */
    public final void loadImages(){
//      first clear the images arraylist...//
        images.clear();
        // Shown at the start and hidden on the first added item; if nothing is added it stays
        // visible until something else hides it.
        loadingLayout.setVisibility(View.VISIBLE);
//      choose which path to be used depending on sdk version...//
        if (Build.VERSION.SDK_INT>=29) {

            // API 29 and later read a tree URI stored by AdGate, because the status folder cannot
            // be listed as a plain path there.
            Uri intentUri = Uri.parse(adHelper.getTreeUri());
            // creating the document tree doc. to traverse the directory...
            DocumentFile docDir = DocumentFile.fromTreeUri(context,
                    intentUri);

            // choose the files from the directory...
            for(DocumentFile obj : docDir.listFiles()) {
                int size=0;
                    if ((obj.getUri().getPath().endsWith(".jpg") || obj.getUri().getPath().endsWith(".jpeg") || obj.getUri().getPath().endsWith(".gif")) && !images.contains(obj.getUri())) {
                        // The length is turned into whole kilobytes, so the size test below skips
                        // files under 1024 bytes.
                        size = Integer.parseInt(String.valueOf(obj.length() / 1024));
                    }


                if (size > 0) {
                    ImageItem statusImage = new ImageItem();
                    statusImage.name = obj.getName();
                    statusImage.uri = obj.getUri();
                    images.add(statusImage);
                    // Called for each added item; only the first call changes what is shown.
                    hideLoading();
                }
            }

            //choose files from internal storage ....

        } else {

            // A null listing, from a missing folder or no read access, leaves the list empty.
            File directory=new File(statusPath);
            File[] fileslist=directory.listFiles();
            if(fileslist!=null) {
                for (File file : fileslist) {

                    int size = 0;
                    if ((file.getName().endsWith(".jpg")||file.getName().endsWith(".gif")||file.getName().endsWith(".jpeg")) && !images.contains(file)) {
                        size = Integer.parseInt(String.valueOf(file.length() / 1024));
                    }

                    if (size > 0) {
                        Log.i("file_name_image",file.getAbsolutePath());
                        // The absolute path is parsed with no scheme, so the URI's string form is
                        // the plain path; sharing and saving turn it back into a File with that
                        // string.
                        Uri intentUri = Uri.parse(file.getAbsoluteFile().toString());

                        ImageItem statusImage = new ImageItem();
                        statusImage.uri = intentUri;
                        images.add(statusImage);
                        hideLoading();
                    }
                }
            }
        }
    }


    /**
     * Rebuilds the videos list in place, using the same storage split as loadImages. Only .mp4
     * files of at least 1 KB are kept; names are set only on API 29 and later.
     */
    public final void loadVideos(){
//      first clear the videos arraylist..//
        videos.clear();
        loadingLayout.setVisibility(View.VISIBLE);

        Log.i("file_name_video","getting video files");

//      check the sdk version...//

        if (Build.VERSION.SDK_INT>=29) {
            // Uses the same stored tree as the images, so both grids come from one folder.
            Uri intentUri = Uri.parse(adHelper.getTreeUri());
            DocumentFile docDir =
                    DocumentFile.fromTreeUri(context,
                            intentUri);
            for(DocumentFile obj : docDir.listFiles()) {

                int size = 0;
                // On this path the extension test runs on the URI path, not on the display name.
                if (obj.getUri().getPath().endsWith(".mp4") && !videos.contains(obj.getUri())) {
                    size = Integer.parseInt(String.valueOf(obj.length() / 1024));
                }

                // A size of 0 is either a non-mp4 file or one under 1 KB, and neither is added.
                if (size > 0) {

                    VideoItem statusVideo = new VideoItem();
                    statusVideo.uri = obj.getUri();
                    statusVideo.name = obj.getName();
                    videos.add(statusVideo);
                    hideLoading();
                }
            }

        }else {

            // Falls back to listing statusPath as chosen in onCreateView.
            File directory=new File(statusPath);
            File [] fileslist=directory.listFiles();
            if(fileslist!=null){
                for(File file:fileslist) {

                    int size = 0;
                    if (file.getName().endsWith(".mp4") && !videos.contains(file)) {
                        size = Integer.parseInt(String.valueOf(file.length() / 1024));
                    }


                    if (size > 0) {
                        // Stored as a scheme-less path URI; the player and the download code both
                        // rely on its string being the file path.
                        Uri intentUri = Uri.parse(file.getAbsoluteFile().toString());
                        Log.i("file_name23",file.getAbsolutePath());

                        VideoItem statusVideo = new VideoItem();
                        statusVideo.uri = intentUri;
                        videos.add(statusVideo);
                        hideLoading();
                    }
                }
            }
        }
    }

//  methods to refresh the images and videos...//
    public void refreshImages(){
        // Reloads the shared list, points the adapter at it and notifies observers; imageAdapter
        // must already have been built by the image button.
        this.loadImages();
        imageAdapter.items = images;
        // Notifies the adapter's observers of a full change, which redraws every cell so cleared
        // selection flags show.
        imageAdapter.mObservable.notifyChanged();
    }

    /**
     * Video counterpart of refreshImages; it needs videoAdapter to be set, which onCreateView does
     * on the first display.
     */
    public void refreshVideos(){
        this.loadVideos();
        videoAdapter.items = videos;
        videoAdapter.mObservable.notifyChanged();
    }

//  following code turns loading screen off....//
    public final void hideLoading(){
        // Hides the overlay but does not touch the empty-list message.
        loadingLayout.setVisibility(View.GONE);
    }

//  following code is useful for handling selection and deselection of images from arrayLists...//

    public void selectImage (int pos){
        // The contains check keeps an item from being added twice to the selection.
        if(!selectedImages.contains(images.get(pos))){
            images.get(pos).selected = true;
            // New selections go to the front, so the selected list runs from newest to oldest.
            selectedImages.add(0, images.get(pos));
            imageAdapter.mObservable.notifyChanged();
        }
    }

    public void selectVideo (int pos){
        if(!selectedVideos.contains(videos.get(pos))){
            videos.get(pos).selected = true;
            selectedVideos.add(0, videos.get(pos));
            videoAdapter.mObservable.notifyChanged();
        }
    }

    public void deselectImage (int pos){
        for(int i = 0; i < selectedImages.size(); i++) {
            // Matches entries with equals, and an item whose URI is null is never deselected.
            if (images.get(pos).uri != null && selectedImages.get(i).equals(images.get(pos))) {
                images.get(pos).selected = false;
                selectedImages.remove(i);
                imageAdapter.mObservable.notifyChanged();
            }
        }
    }

    public void deselectVideo(int pos){
        for(int i = 0; i < selectedVideos.size(); i++) {
            if (videos.get(pos).uri != null && selectedVideos.get(i).equals(videos.get(pos))) {
                videos.get(pos).selected = false;
                selectedVideos.remove(i);
                videoAdapter.mObservable.notifyChanged();
            }
        }
    }

//  important: do not change the value of this field...//
        public String refreshActionKey = "refresh";
    /**
     * Set to "image" or "video" just before each download broadcast.
     */
    public String refreshType = null;

    /**
     * Converts dp to whole pixels for the current screen density: 4 dp at density 2.0 gives 8 px,
     * and at density 1.5 gives 6 px.
     */
    public final int dpToPx(int dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getResources().getDisplayMetrics()));
    }

//  selected and loaded status items....//

    public ArrayList<VideoItem> selectedVideos;
    /**
     * Holds the images selected in the grid, newest first; it is created in onCreateView and
     * emptied after each share, download or cancel.
     */
    public ArrayList<ImageItem> selectedImages;
    /**
     * Created at declaration and again in onCreateView; the loaders only clear and refill it, so
     * adapters given this list stay in sync.
     */
    public ArrayList<VideoItem> videos = new ArrayList<>();
    public ArrayList<ImageItem> images = new ArrayList<>();
}
