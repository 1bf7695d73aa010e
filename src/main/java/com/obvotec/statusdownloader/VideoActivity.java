/*
 * Plays one status video and lets the user close it, share it or save a copy under
 * Pictures/WappSavedStatuses. Above API 29 the "file_name" extra is handled as a content Uri
 * string, and otherwise as a filesystem path; this choice picks between saveUriToGallery and
 * copyFile when saving. A successful save sends the "refresh" action as a local broadcast with the
 * value "video". Unless the app is ad-free, an interstitial is loaded in onCreate, shown after
 * each action when ready and reloaded after it closes.
 */
package com.obvotec.statusdownloader;

import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.os.StrictMode;
import android.util.Log;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.MediaController;
import android.widget.Toast;
import android.widget.VideoView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import app.listeners.AdLoader;
import app.listeners.ShareVideoScanListener;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import prefs.AdGate;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.channels.FileChannel;

public class VideoActivity extends AppCompatActivity {

    public VideoView videoView;
    public static final int DEFAULT_INDEX = 0;
    /**
     * actionExtra is set to "video" just before the refresh broadcast. videoPath and videoName
     * come from the starting intent's "file_name" and "video_name" extras.
     */
    public String actionExtra = null, videoPath, videoName;
    /**
     * Action string of the local broadcast sent after a save; it is also used as the extra key.
     */
    public String refreshAction = "refresh";
    public Toolbar toolbar;

    public InterstitialAd interstitialAd;
    public AdGate adPrefs;


    /**
     * Copies src into dst with one channel transfer of src's full size, creating dst's missing
     * parent folders first. An existing dst is truncated and overwritten, since FileOutputStream
     * opens without append. Both channels are closed in finally even when the transfer throws, and
     * the exception still reaches the caller.
     */
    public static void copyFile(File src, File dst) throws IOException {
        if (!dst.getParentFile().exists()) {
            dst.getParentFile().mkdirs();
        }

        if (!dst.exists()) {
            dst.createNewFile();
        }
        FileChannel inChannel = null;
        FileChannel outChannel = null;

        try {
            inChannel = new FileInputStream(src).getChannel();
            Log.d("source", inChannel.toString());
            outChannel = new FileOutputStream(dst).getChannel();
            Log.d("desti", outChannel.toString());
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
        }
    }

    /**
     * Reads through the content resolver so that a content Uri from the folder grant can be
     * copied. A failed copy is logged, its target removed and the failure passed to the caller.
     * The target is Pictures/WappSavedStatuses/<fileName>.
     */
    public static void saveUriToGallery(VideoActivity activity, Uri fileUri, String fileName) throws IOException {
        // Copy the file at the given Uri to the shared storage
        Log.d("fileInput", fileUri + " " + fileName);
        // The file name comes from the caller; the download action passes the "video_name" extra.
        File fileOut = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/Pictures/WappSavedStatuses/" + fileName);
        if (!fileOut.getParentFile().exists()) {
            fileOut.getParentFile().mkdirs();
        }
        if (!fileOut.exists()) {

            // Because this empty file exists before the copy, an IOException in the copy is caught
            // below and the file is deleted, so no empty or partial copy is left.
            fileOut.createNewFile();
        }
        String filePathDownload = fileOut.getAbsoluteFile().toString();
        Log.d("filePathDownload", filePathDownload);
        FileChannel inChannel = null;
        FileChannel outChannel = null;
        ParcelFileDescriptor parcelFileDescriptor = null;
        try {
            // Opened read-only through the content resolver, which accepts the content Uri behind
            // the persisted folder grant.
            parcelFileDescriptor = activity.getContentResolver().openFileDescriptor(fileUri,"r");
            FileInputStream st = new FileInputStream(parcelFileDescriptor.getFileDescriptor());
            inChannel = st.getChannel();

            Log.d("source", inChannel.toString());
            outChannel = new FileOutputStream(filePathDownload).getChannel();
            Log.d("desti", outChannel.toString());
            // The source channel's size bounds the copy, and writing starts at position 0 of the
            // freshly opened output.
            outChannel.transferFrom(inChannel, 0, inChannel.size());
        } catch (IOException e) {
            e.printStackTrace();
            fileOut.delete();
            throw e;
        } finally {
            if (inChannel != null) {
                inChannel.close();
            }
            if (outChannel != null) {
                outChannel.close();
            }
            // The descriptor is closed last, after the input channel that was built on it.
            if (parcelFileDescriptor != null) {
                parcelFileDescriptor.close();
            }
        }
    }

    /**
     * Handles the three bottom-bar items. Share and download return true, marking the item
     * handled. Close uses break and falls through to return false, as does any unknown item.
     */
    public BottomNavigationView.OnNavigationItemSelectedListener navListener =
            new BottomNavigationView.OnNavigationItemSelectedListener() {
                @Override
                public boolean onNavigationItemSelected(MenuItem item) {

                    switch (item.getItemId()) {
                        case R.id.closeActivity:
                            if (!adPrefs.isAdFree()) {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            // finish runs whether or not an interstitial was shown.
                            finish();
                            break;
                        case R.id.imageShare:
                            // Above API 29, videoPath holds a content Uri, so that Uri is shared
                            // directly. The scan only decides when the chooser opens, and the uri
                            // it reports is not used.
                            if (Build.VERSION.SDK_INT > 29) {
                                // An empty VmPolicy.Builder builds a policy with no checks, and it
                                // replaces the process-wide VM policy before sharing.
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());
                                Uri videoUri = Uri.parse(videoPath);
                                MediaScannerConnection.scanFile(VideoActivity.this,
                                        new String[]{videoPath}, null,
                                        new MediaScannerConnection.OnScanCompletedListener() {
                                            public void onScanCompleted(String path, Uri uri) {
                                                String body = getString(R.string.share_body) + getString(R.string.playlink);
                                                Intent sharingIntent = new Intent("android.intent.action.SEND");
                                                sharingIntent.setType("video/*");
                                                sharingIntent.putExtra(Intent.EXTRA_TEXT, body);
                                                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "file_video");
                                                sharingIntent.putExtra(Intent.EXTRA_TITLE, "file");
                                                sharingIntent.putExtra(Intent.EXTRA_STREAM, videoUri);
                                                sharingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                                                startActivity(Intent.createChooser(sharingIntent, getString(R.string.share_image_using)));
                                            }
                                        });
                            } else {
                                StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
                                StrictMode.setVmPolicy(builder.build());
                                try {
                                    // Below API 30 the share is handled by ShareVideoScanListener
                                    // once the media scan of the path completes; exceptions from
                                    // starting the scan are only logged.
                                    MediaScannerConnection.scanFile(VideoActivity.this,
                                            new String[]{videoPath}, null,
                                            new ShareVideoScanListener(VideoActivity.this, "video_file"));
                                } catch (Exception e) {
                                    Log.d("share_video_error", e.toString());
                                }
                            }
                            // The title change and the ad happen straight away, without waiting
                            // for the scan callback.
                            toolbar.setTitle("Share");
                            if (!adPrefs.isAdFree()) {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            return true;
                        case R.id.imageDownload:

                            // Above API 29 the content Uri is copied under the "video_name" extra.
                            // Otherwise the file is copied under the last segment of its path, so
                            // a path ending in /abc.mp4 is saved as
                            // Pictures/WappSavedStatuses/abc.mp4.
                            if (Build.VERSION.SDK_INT > 29){
                                try {

                                    saveUriToGallery(VideoActivity.this, Uri.parse(videoPath), videoName);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("RecyclerV29", "onClick: Error:" + e.getMessage());
                                    return true;
                                }
                            } else {
                                try {
                                    File source = new File(videoPath);
                                    File destination = new File(Environment.getExternalStorageDirectory().toString() + "/Pictures/WappSavedStatuses/" + new File(videoPath).getName());
                                    copyFile(source, destination);
                                } catch (Exception e) {
                                    e.printStackTrace();
                                    Log.e("RecyclerV", "onClick: Error:" + e.getMessage());
                                    return true;
                                }
                            }

                            // A failed copy has returned above, so the toast and title mean saved.
                            Toast.makeText(getApplicationContext(), "File Saved In Gallery :) ", Toast.LENGTH_SHORT).show();
                            toolbar.setTitle("File Downloaded");
                            if (!adPrefs.isAdFree()) {
                                if (interstitialAd.isLoaded()) {
                                    interstitialAd.show();
                                } else {
                                    Log.d("TAG", "The interstitial wasn't loaded yet.");
                                }
                            }
                            actionExtra = "video";
                            // Local receivers registered for the "refresh" action get the value
                            // "video" under the same key.
                            Intent intentSend = new Intent(refreshAction);
                            intentSend.putExtra(refreshAction, actionExtra);

                            LocalBroadcastManager.getInstance(getApplicationContext()).sendBroadcast(intentSend);
                            return true;

                    }
                    return false;
                }
            };

    /**
     * Sets up the toolbar with an up arrow and the optional interstitial, then plays the intent's
     * video and wires the bottom bar.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.video_page);

        toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

        adPrefs = new AdGate(this);
        AdRequest adRequest = new AdRequest.Builder().build();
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

        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowHomeEnabled(true);
        }

        videoView = findViewById(R.id.video_view);

        Intent intent = getIntent();

        if (intent == null) {
            Log.d("***DEBUG****", "Intent was null");
        } else {
            videoPath = intent.getStringExtra("file_name");
            videoName = intent.getStringExtra("video_name");

        }

        Uri uri = Uri.parse(videoPath);

        MediaController mediaController = new MediaController(this);
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        videoView.setVideoURI(uri);
        // Playback is positioned 1000 ms into the video before it starts.
        videoView.seekTo(1000);
        videoView.start();

        BottomNavigationView navView = findViewById(R.id.navigation);
        navView.setOnNavigationItemSelectedListener(navListener);


    }

    /**
     * Back finishes the activity and then still passes the event to the superclass.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            finish();
        }
        return super.onKeyDown(keyCode, event);
    }


}
