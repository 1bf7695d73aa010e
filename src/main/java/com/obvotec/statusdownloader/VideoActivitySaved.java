/*
 * Plays a saved video whose path is given as the "file_name" extra, and offers close, share and
 * the imageDelete item from a bottom bar. Share and imageDelete each start a media scan of
 * videoPath and hand the result to a listener class, SavedVideoShareListener or
 * SavedVideoWhatsAppShareListener, which does the rest. Unless the app is ad-free, an interstitial
 * is loaded on create, shown after each action when ready and reloaded when closed.
 */
package com.obvotec.statusdownloader;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import app.listeners.AdLoader;
import app.listeners.SavedVideoWhatsAppShareListener;
import app.listeners.SavedVideoShareListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import prefs.AdGate;

public class VideoActivitySaved extends AppCompatActivity {

    public VideoView videoView;
    public String videoPath;
    public Toolbar toolbar;

    public AdGate adPrefs;
    public InterstitialAd interstitialAd;

    /**
     * Share and imageDelete return true, marking the item handled. Close breaks out to return
     * false, as does any other item, and its finish runs whether or not the ad was shown.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {

                    switch (item.getItemId()) {
                        case R.id.closeActivity:
                            if (!adPrefs.isAdFree()){
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }}
                                finish();
                            break;
                        case R.id.imageShare:
                            // An empty builder yields a VM policy with no checks, and it replaces
                            // the process-wide policy before the file path is scanned and shared.
                            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(builder.build());
                            String file_path = videoPath;
                            Log.d("file_path::", file_path);
                            MediaScannerConnection.scanFile(VideoActivitySaved.this,
                                    new String[]{file_path}, null,
                                    new SavedVideoShareListener(VideoActivitySaved.this, "video_file"));
                            // The title change and the ad follow at once, without waiting for the
                            // scan to complete.
                            toolbar.setTitle("Share");
                            if (!adPrefs.isAdFree()){
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }}
                            return true;
                        case R.id.imageDelete:
                            StrictMode.VmPolicy.Builder policyBuilder = new StrictMode.VmPolicy.Builder();
                            StrictMode.setVmPolicy(policyBuilder.build());
                            // No file operation happens in this method; once the scan completes,
                            // its result goes to SavedVideoWhatsAppShareListener, which decides
                            // what this item does.
                            MediaScannerConnection.scanFile(VideoActivitySaved.this,
                                    new String[]{videoPath}, null,
                                    new SavedVideoWhatsAppShareListener(VideoActivitySaved.this, "video_file"));

                            if (!adPrefs.isAdFree()){
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }}
                            return true;


                    }
                    return false;
                }
            };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_page_saved);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        adPrefs = new AdGate(this);
        videoView = findViewById(R.id.video_view);


        // interstitialAd stays null when the app is ad-free. Every show below checks isAdFree
        // first, so the null field is never touched.
        if (!adPrefs.isAdFree()) {
            interstitialAd = new InterstitialAd(this);
            interstitialAd.setAdUnitId("ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX");

            AdLoader.loadInterstitial(interstitialAd);

            interstitialAd.setAdListener(new AdListener() {

                @Override
                public void onAdClosed() {
                    AdLoader.loadInterstitial(interstitialAd);
                }

            });
        }

        Intent intent = getIntent();

        if (intent == null) {
            Log.d("***DEBUG****", "Intent was null");
        } else {
            videoPath = intent.getStringExtra("file_name");

        }
        Log.d("file_pathsaved", videoPath);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // The path string is parsed into a Uri for the VideoView; playback is positioned at 1000
        // ms and then started.
        videoView.setVideoURI(Uri.parse(videoPath));
        videoView.seekTo(1000);
        videoView.start();

        BottomNavigationView navView = findViewById(R.id.navigation);
        navView.setOnNavigationItemSelectedListener(navListener);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back finishes the activity, and the event then still goes to the superclass.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


}
