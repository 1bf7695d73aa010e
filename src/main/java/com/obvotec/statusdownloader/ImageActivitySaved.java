package com.obvotec.statusdownloader;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import app.adapter.ImagePagerAdapter;
import app.listeners.AdLoader;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.model.ImageItem;

import prefs.AdGate;

import java.io.File;
import java.util.ArrayList;

public class ImageActivitySaved extends AppCompatActivity {

    /**
     * Decimal index string; it must be present and parse, since setCurrentItem gets
     * Integer.parseInt of it.
     */
    public String position;
    /**
     * Folder path from the files_path extra; new File throws NullPointerException when it is
     * absent.
     */
    public String filesPath;

    public ViewPager pager;
    public AdGate adGate;
    public InterstitialAd interstitialAd;

    public Toolbar toolbar;

    /**
     * One ImageItem per listed image; each action indexes it with the pager's current item.
     */
    public ArrayList<ImageItem> items;

    public ImageActivitySaved() {
        items = new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.image_page_saved);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        adGate = new AdGate(this);

        pager = findViewById(R.id.pager);

        getApplicationContext();

        Intent myIntent = getIntent();

        if (myIntent == null)
            Log.d("***DEBUG****", "Intent was null");
        else
        {
            filesPath = myIntent.getStringExtra("files_path");
            position = myIntent.getStringExtra("position");
        }

        items.clear();

        File savedFolder = new File(filesPath);
        // listFiles those images
        File[] allFiles = savedFolder.listFiles();
        int fileSize = 0;

        if (allFiles != null) {
            for (File mFile : allFiles) {
                if (mFile.getName().endsWith(".jpg") || mFile.getName().endsWith(".gif") || mFile.getName().endsWith(".jpeg")) {
                    if (!items.contains(mFile)) {
                        // Whole kilobytes by integer division: a file under 1024 bytes gives 0 and
                        // is not shown, while 3000 bytes gives 2 and is kept.
                        fileSize = Integer.parseInt(String.valueOf(mFile.length() / (1024)));
                    }

                    if (fileSize > 0) {
                        Log.i("file_name_saved", mFile.getAbsolutePath());
                        ImageItem item = new ImageItem();
                        // Uri.parse of a bare path gives a URI whose string is the path itself;
                        // each action relies on this to rebuild the File with new
                        // File(uri.toString()).
                        item.uri = Uri.parse(mFile.getAbsolutePath());
                        items.add(item);
                    }
                }
            }
        }

        // update image item in ViewPager
        ImagePagerAdapter uriAdapter = new ImagePagerAdapter(this, items);
        pager.setAdapter(uriAdapter);
        pager.setCurrentItem(Integer.parseInt(position));

        if (!adGate.isAdFree()) {
            // Initialize the Interstitial Ads
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000002");
            // AdLoader loads the first ad now, and the listener below asks it to load again each
            // time an ad is closed.
            AdLoader.loadInterstitial(interstitialAd);

            interstitialAd.setAdListener(new AdListener() {
                @Override
                public void onAdClosed() {
                    AdLoader.loadInterstitial(interstitialAd);
                }
            });
        }

        BottomNavigationView navigation = findViewById(R.id.navigation);
        navigation.setOnNavigationItemSelectedListener(navigationListener);
    }

    public BottomNavigationView.OnNavigationItemSelectedListener navigationListener = new BottomNavigationView.OnNavigationItemSelectedListener() {
        @Override
        public boolean onNavigationItemSelected(MenuItem menuItem) {

            switch (menuItem.getItemId()) {
                // This entry sends the current image, with the share text, to the com.whatsapp
                // package; unlike in ImageActivity, the ad is offered after the chooser starts.
                case R.id.imageDelete: {
                    PackageManager pm = getPackageManager();
                    try {
                        // The empty VM policy drops StrictMode's file URI check, so the
                        // Uri.fromFile result can be passed to another app.
                        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                        File imageFile = new File(items.get(pager.getCurrentItem()).uri.toString());

                        String shareBody = "*Status Downloader For Whatsapp.* \nFast and easy way to download/share Whatsapp Status\nCheck Below app :\n\n";
                        shareBody = shareBody + getApplicationContext().getString(R.string.playlink);
                        Intent whatsappIntent = new Intent(android.content.Intent.ACTION_SEND);
                        whatsappIntent.setType("image/jpg");
                        // Throws NameNotFoundException when WhatsApp is missing
                        pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
                        whatsappIntent.setPackage("com.whatsapp");

                        whatsappIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                        whatsappIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(imageFile));

                        startActivity(Intent.createChooser(whatsappIntent, "Share with Whatsapp"));
                    } catch (PackageManager.NameNotFoundException e) {
                        Toast.makeText(ImageActivitySaved.this, "WhatsApp not Installed",
                                Toast.LENGTH_SHORT).show();
                    }

                    // If no ad has loaded yet, only a log line is written and the action stands.
                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
                    return true;
                }

                case R.id.imageShare: {
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());

                    Intent sharingIntent = new Intent(android.content.Intent.ACTION_SEND);
                    sharingIntent.setType("image/jpg");

                    // Rebuilds the File from the stored path string, as each action does.
                    File file = new File(items.get(pager.getCurrentItem()).uri.toString());

                    String shareBody = "*Status Downloader For Whatsapp.* \nFast and easy way to download/share Whatsapp Status\nCheck Below app :";
                    shareBody = shareBody + "\n\nhttps://play.google.com/store/apps/details?id=com.obvotec.statusdownloader";

                    sharingIntent.putExtra(android.content.Intent.EXTRA_TEXT, shareBody);

                    sharingIntent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(file));
                    startActivity(Intent.createChooser(sharingIntent, "Share image using"));
                    toolbar.setTitle("Share");

                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }

                    return true;
                }

                case R.id.imageSetAs: {
                    StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder().build());
                    File file = new File(items.get(pager.getCurrentItem()).uri.toString());

                    Intent intent = new Intent(Intent.ACTION_ATTACH_DATA);
                    intent.addCategory(Intent.CATEGORY_DEFAULT);
                    // ACTION_ATTACH_DATA with the image's file URI asks the user which app should
                    // use the image, for example as a wallpaper.
                    intent.setDataAndType(Uri.fromFile(file), "image/*");
                    intent.putExtra("mimeType", "image/*");
                    startActivity(Intent.createChooser(intent, getString(R.string.set_as)));
                    toolbar.setTitle("SetAs");

                    if (!adGate.isAdFree()) {
                        if (interstitialAd.isLoaded()) {
                            interstitialAd.show();
                        } else {
                            Log.d("TAG", "The interstitial wasn't loaded yet.");
                        }
                    }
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
                    // After finish, control leaves the switch and returns false.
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
