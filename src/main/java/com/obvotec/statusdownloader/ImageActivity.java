/*
 * Builds the list of status images and pages through them with a bottom action bar. onCreate picks
 * a folder path, lets the intent override it, and lists image files either through a DocumentFile
 * tree or through java.io.File. It wraps each file as an ImageItem with a URI, hands the list to
 * MediaPagerAdapter and opens the requested index. Each bar action reads the item at the pager's
 * current index and, unless AdGate reports ad-free, first offers the interstitial, which is
 * created on a worker thread while onCreate continues.
 */
package com.obvotec.statusdownloader;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.documentfile.provider.DocumentFile;
import androidx.viewpager.widget.ViewPager;

import app.adapter.MediaPagerAdapter;
import app.listeners.AdReloadTask;

import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.model.ImageItem;

import prefs.AdGate;

import java.io.File;
import java.util.ArrayList;

/**
 * Full-screen pager over the status images of the folder its opener names (else WhatsApp's), opened
 * at the index in the "position" extra. The bottom bar shares, sets as, or closes.
 */
public class ImageActivity extends AppCompatActivity {

    /**
     * Index as a decimal string from the position extra; it must parse and fall inside items, or
     * onCreate throws at the log line and at setCurrentItem.
     */
    public String position;
    public String statusesPath;
    /**
     * Tree URI string from the tree_uri extra; when it is non-null it forces the DocumentFile
     * listing on any API level.
     */
    public String treeUri;
    public AdGate adGate;
    /**
     * Created on the worker thread started in onCreate, so it stays null until that thread runs;
     * the handlers use it only when not ad-free.
     */
    public InterstitialAd interstitialAd;

    public ViewPager pager;

    public Toolbar toolbar;

    /**
     * Filled once in onCreate and shared with the pager adapter; each action indexes it with the
     * pager's current item.
     */
    public ArrayList<ImageItem> items;

    public ImageActivity() {
        items = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_page);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        adGate = new AdGate(this);

        // Ads are set up only when AdGate does not report ad-free; in that case each bar action
        // below offers the interstitial.
        if (!adGate.isAdFree()) {
            final ImageActivity c = this;

            Thread thread = new Thread() {
                @Override
                public void run() {
                    interstitialAd = new InterstitialAd(c);
                    interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000001");
                    // The follow-up step runs on the UI thread as an AdReloadTask given this
                    // activity.
                    runOnUiThread(new AdReloadTask(c));
                }
            };

            thread.start();
        }

        pager = findViewById(R.id.pager);

        try {
            // The legacy folder is kept when it exists and holds files; when it is an empty
            // directory or missing, the Android/media path is used.
            statusesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/WhatsApp/Media/.Statuses";
            File oldStatusFolder = new File(statusesPath);

            // listFiles returns null for a directory that cannot be read, and the resulting
            // exception lands in the catch, which keeps the path chosen so far.
            if (oldStatusFolder.isDirectory() && oldStatusFolder.listFiles().length == 0) {
                statusesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
                Log.d("Whatsapp", "App installed path updated");

                File f = new File(statusesPath);
                // A missing fallback folder is only logged; the path is still used.
                if (!f.exists()) {
                    Log.d("Whatsapp", "App not installed");
                }
            }

            // Tests oldStatusFolder, the first path, so this runs only when that folder does not exist.
            if (!oldStatusFolder.exists()) {
                statusesPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/Android/media/com.whatsapp/WhatsApp/Media/.Statuses";
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        Log.d("File_path_status", statusesPath);

        Intent myIntent = getIntent();

        if (myIntent == null)
            Log.d("***DEBUG****", "Intent was null");
        else {
            position = myIntent.getStringExtra("position");
            // The opener names its folder: a path in files_path, or its tree grant in tree_uri.
            if (myIntent.getStringExtra("files_path") != null) statusesPath = myIntent.getStringExtra("files_path");
            treeUri = myIntent.getStringExtra("tree_uri");
        }

        // items is emptied so the list is rebuilt from the folder on every onCreate.
        items.clear();

        DocumentFile df = null;
        File statusFolder = new File(statusesPath);

        // Above API 29, or when the opener names a tree, the folder is listed through that tree URI
        // (else AdGate's) instead of java.io.File.
        if (Build.VERSION.SDK_INT > 29 || treeUri != null) {
            df = DocumentFile.fromTreeUri(this, Uri.parse(treeUri != null ? treeUri : adGate.getTreeUri()));

            DocumentFile[] documentFiles = df.listFiles();

            for (DocumentFile documentFile : documentFiles) {

                // The extension test is case-sensitive on the URI path, so a name ending in .JPG
                // is skipped.
                if ((documentFile.getUri().getPath().endsWith(".jpg") || documentFile.getUri().getPath().endsWith(".jpeg") || documentFile.getUri().getPath().endsWith(".gif"))) {
                    int fileSize = 0;
                    if (!items.contains(documentFile.getUri())) {
                        // Size in whole kilobytes by integer division: a 900-byte file gives 0 and
                        // is skipped, while 2048 bytes gives 2 and is kept.
                        fileSize = Integer.parseInt(String.valueOf(documentFile.length() / (1024)));
                    }

                    if (fileSize > 0) {
                        ImageItem item = new ImageItem();

                        // The item keeps the document URI granted through the tree.
                        item.uri = documentFile.getUri();

                        items.add(item);
                    }
                }
            }
        } else {
            // listFiles those images
            File[] allFiles = statusFolder.listFiles();
            // A missing or unreadable folder gives null and leaves items empty.
            if (allFiles != null) {
                for (File mFile : allFiles) {
                    if (mFile.getName().endsWith(".jpg") || mFile.getName().endsWith(".gif") || mFile.getName().endsWith(".jpeg")) {
                        int fileSize = 0;
                        if (!items.contains(mFile)) {
                            // Same kilobyte test as the tree branch, so files under 1024 bytes are
                            // left out.
                            fileSize = Integer.parseInt(String.valueOf(mFile.length() / (1024)));
                        }

                        if (fileSize > 0) {
                            // Below API 30 the item URI is a file URI, which other apps can open.
                            Uri file = Uri.fromFile(mFile.getAbsoluteFile());
                            ImageItem item = new ImageItem();
                            item.uri = file;
                            items.add(item);
                        }
                    }
                }
            }
        }

        // items.get throws for a position outside the list, including when no image was found, and
        // this happens before the adapter is set.
        Log.d("file_all_path", "" + items.get(Integer.parseInt(position)).uri.toString() + "");

        // configure ViewPager

        MediaPagerAdapter uriAdapter = new MediaPagerAdapter(this, items);

        pager.setAdapter(uriAdapter);
        pager.setCurrentItem(Integer.parseInt(position));

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(navigationListener);
    }

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {
            switch (menuItem.getItemId()) {
                // This entry sends the current image, with the share text, to the com.whatsapp
                // package through a chooser.
                case R.id.imageDelete: {
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }

                    PackageManager pm = getPackageManager();
                    try {
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                        Uri urif = null;

                        // From API 29 the stored URI is used as it is; below that it is rebuilt
                        // from its own string, which gives an equal URI.
                        if (Build.VERSION.SDK_INT >= 29) {
                            urif = items.get(pager.getCurrentItem()).uri;
                        } else {
                            urif = Uri.parse(items.get(pager.getCurrentItem()).uri.toString());
                        }

                        String shareBody = getString(R.string.share_body) + "" + getApplicationContext().getString(R.string.playlink);

                        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                        whatsappIntent.setType("image/jpg");
                        // Throws NameNotFoundException when WhatsApp is missing
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsappIntent.setPackage("com.whatsapp");

                        whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                        whatsappIntent.putExtra(Intent.EXTRA_STREAM, urif);
                        // The chooser is limited to the package set on the intent above.
                        startActivity(Intent.createChooser(whatsappIntent, getString(R.string.share_to_whatsapp)));
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(ImageActivity.this, "WhatsApp not Installed",
                                Toast.LENGTH_SHORT).show();
                    }
                    // true marks the item as handled whether the share started or the toast
                    // showed.
                    return true;
                }

                case R.id.imageShare: {
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    String shareBody = getString(R.string.share_body) + "" + getString(R.string.playlink);
                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("image/jpg");

                    Uri urif = null;

                    if (Build.VERSION.SDK_INT >= 29) {
                        urif = items.get(pager.getCurrentItem()).uri;
                    } else {
                        urif = Uri.parse(items.get(pager.getCurrentItem()).uri.toString());
                    }

                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);
                    sharingIntent.putExtra(Intent.EXTRA_STREAM, urif);
                    // The chooser lists every app that accepts an image/jpg send.
                    startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_image_using)));
                    // The toolbar title changes to the action's name after the chooser opens.
                    toolbar.setTitle(getString(R.string.share));
                    return true;
                }

                case R.id.imageSetAs: {
                    if (!adGate.isAdFree() && !adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    Uri urif = null;

                    if (Build.VERSION.SDK_INT >= 29) {
                        urif = items.get(pager.getCurrentItem()).uri;
                    } else {
                        urif = Uri.parse(items.get(pager.getCurrentItem()).uri.toString());
                    }

                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    // ACTION_ATTACH_DATA with an image type lets the user pick an app that uses
                    // the image, such as for a wallpaper or a contact photo.
                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    intent.setDataAndType(urif, "image/*");
                    intent.putExtra("mimeType", "image/*");
                    startActivity(Intent.createChooser(intent, getString(R.string.set_as)));
                    toolbar.setTitle(getString(R.string.set_as));
                    return true;
                }

                case R.id.closeActivity: {
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    // After finish, control leaves the switch and returns false, so this item is
                    // not marked selected.
                    finish();
                }
            }
            return false;
        }

    };

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and then the default key handling still runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }

        return super.onKeyDown(keyCode, event);
    }
}
