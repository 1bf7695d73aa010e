/*
 * Runs a three-slide first-launch intro and obtains storage access before handing over to
 * MainActivity. Slide changes update currentPage, and the Next button, onResume and
 * showCurrentPage all read it to choose the next step. On slide 1 the runtime storage permissions
 * are requested. From API 29 a persisted read grant on the ".Statuses" folder is also required,
 * obtained through the system folder picker and stored in onActivityResult. Ending the intro
 * writes IsFirstTimeLaunch=false, so later starts go straight to MainActivity.
 */
package com.obvotec.statusdownloader;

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
import android.os.Handler;
import android.os.storage.StorageManager;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.brilatec.indicatorlib.ViewPagerIndicator;

import fragments.IntroFragment;
import fragments.SecondIntroFragment;
import fragments.ThirdIntroFragment;

import prefs.AdGate;

import java.io.File;
import java.util.List;

public class SplashScreen extends AppCompatActivity {

    public static ViewPager pager;
    public Button nextButton;

    public AdGate prefs;

    /**
     * Receives the folder picker result started from onResume. Only a picked tree whose path ends
     * in ".Statuses" is accepted. Any other folder shows the wrong_folder toast and stays on slide
     * 1, so the next onResume opens the picker again. A cancelled pick, with no OK result or no
     * data, does nothing.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri path = data.getData();
            if (path.getPath().endsWith(".Statuses")) {
                prefs.editor.putBoolean("isScopePermissionGranted", true);
                prefs.editor.commit();
                prefs.editor.putString("savedRoute", path.toString());
                prefs.editor.commit();
                Log.d("TAG", "onActivityResult: " + path.getPath());
                // Keep only the read/write grants passed from the intent
                final int takeFlags = data.getFlags()
                        & (Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION) ;
                // The persisted grant is what hasStatusesPermission later finds in
                // getPersistedUriPermissions. For example, returned flags carrying read, write and
                // persistable bits reduce to read plus write here.
                getContentResolver().takePersistableUriPermission(path, takeFlags);


            } else {
                Toast.makeText(getApplicationContext(), getApplicationContext().getText(R.string.wrong_folder), Toast.LENGTH_SHORT).show();

            }

        }
    }

    /**
     * IsFirstTimeLaunch defaults to true when unset, so a fresh install shows the slides and a
     * returning user is sent to MainActivity at once.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        prefs = new AdGate(this);
        if (!prefs.preferences.getBoolean("IsFirstTimeLaunch", true)) {
            launchMainActivity();
            finish();
        }
        setContentView(R.layout.activity_startup_screen);

        try {
            // setStatusBarColor exists only from API 21, and the bar colour is drawn only with
            // FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS set; any exception here is swallowed and the
            // default bar stays.
            if (Build.VERSION.SDK_INT >= 21) {
                getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
                Window window = getWindow();

                window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                window.setStatusBarColor(getResources().getColor(R.color.colorPrimary));
            }
        }catch (Exception e){

        }



        // Initiate Button
        nextButton = findViewById(R.id.btnNext);

        // Initiate ViewPager
        pager = findViewById(R.id.vp_pages);
        try {
            // Set Adapter to ViewPager
            SlidesPagerAdapter adapter = new SlidesPagerAdapter(getSupportFragmentManager(), 3);
            // With three pages, a limit of 2 keeps every slide's fragment alive whichever page is
            // showing.
            pager.setOffscreenPageLimit(2);
            pager.setAdapter(adapter);
            ViewPagerIndicator flexibleIndicator = findViewById(R.id.pager_indicator);
            flexibleIndicator.setPager(pager);
            pager.addOnPageChangeListener(pageChangeListener);

        }catch (Exception e){

        }

        // Add Next Button Functionality
        nextButton.setOnClickListener(new NextButtonListener());

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The static pager would otherwise keep this screen alive after it is gone.
        pager = null;
    }

    /**
     * Drives slide 1 on API 23+ each time this screen comes back to the foreground, including
     * after the permission dialog and the folder picker. Below API 29 it simply advances. From API
     * 29 it advances once hasStatusesPermission is true, and otherwise it launches the picker, so
     * the slide moves on only after a ".Statuses" grant has been persisted.
     */
    @Override
    public void onResume() {
        super.onResume();
        int sdkInt = Build.VERSION.SDK_INT;
        if (sdkInt >= 23 && currentPage == 1) {
            if (sdkInt < 29 || hasStatusesPermission()) {
                showCurrentPage();
            } else if (!hasStatusesPermission()) {
                // Ask for access to the statuses folder, opening the picker there when it exists
                String statusesPath = Environment.getExternalStorageDirectory()
                        + "/Android/media/com.whatsapp/Whatsapp/Media/.Statuses";
                // The picker opens inside the statuses folder only if that folder exists on
                // primary storage; otherwise the folder part is empty and the picker opens at the
                // volume root. The string is the same relative path with each slash written as
                // %2F.
                String initialFolder = new File(statusesPath).exists()
                        ? "Android%2Fmedia%2Fcom.whatsapp%2FWhatsapp%2FMedia%2F.Statuses" : "";
                StorageManager storageManager = (StorageManager) getSystemService(Context.STORAGE_SERVICE);
                Intent intent = storageManager.getPrimaryStorageVolume().createOpenDocumentTreeIntent();
                intent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
                // createOpenDocumentTreeIntent supplies a root Uri in INITIAL_URI. It becomes a
                // document Uri by swapping "/root/" for "/document/" and appending an encoded
                // colon (%3A) plus the folder, so a Uri ending in /root/X becomes one ending in
                // /document/X%3A followed by the encoded folder.
                String initialUri = ((Uri) intent.getParcelableExtra("android.provider.extra.INITIAL_URI")).toString();
                Log.d("TAG", "INITIAL_URI scheme: " + initialUri);
                Uri uri = Uri.parse(initialUri.replace("/root/", "/document/") + "%3A" + initialFolder);
                intent.putExtra("android.provider.extra.INITIAL_URI", uri);
                Log.d("TAG", "uri: " + uri.toString());
                try {
                    // The result arrives in onActivityResult. If no activity handles the intent,
                    // the exception is swallowed and the user stays on slide 1.
                    startActivityForResult(intent, 101);
                } catch (ActivityNotFoundException e) {

                }
            }
        }
    }

    /**
     * Slide 0 advances. Slide 1 requests storage permissions, and the move forward happens in
     * onRequestPermissionsResult; with them already granted it advances once no folder grant is
     * missing. Slide 2 ends the intro.
     */
    public class NextButtonListener implements View.OnClickListener {
        @Override

        public void onClick(View v) {
            int i = currentPage;

            Log.d("checking", "i am at == "+ currentPage );
            if (i==0) {
                Log.d("checking", "i am at === "+ currentPage );
                showCurrentPage();
            } else if (i==1){
                Log.d("checking", "i am at = "+ i );
                Activity thisActivity = SplashScreen.this;
                // When WRITE_EXTERNAL_STORAGE is already granted, this tap advances as onResume
                // does.
                if(ContextCompat.checkSelfPermission(thisActivity, Manifest.permission.WRITE_EXTERNAL_STORAGE)!= PackageManager.PERMISSION_GRANTED){
                    // Permission is not granted
                    thisActivity.requestPermissions(
                            new String[]{
                                    Manifest.permission.READ_EXTERNAL_STORAGE,
                                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                            },
                            0
                    );
                } else if (Build.VERSION.SDK_INT < 29 || hasStatusesPermission()) {
                    showCurrentPage();
                }

            } else if (i == 2){
                launchMainActivity();
            }
        }

    }

    /**
     * Creates a new intro fragment on each getItem call. pageCount, 3 here, fixes how many slides
     * the pager offers.
     */
    public class SlidesPagerAdapter extends FragmentPagerAdapter {

        public int pageCount;

        public SlidesPagerAdapter(FragmentManager fm, int pageCount) {

            super(fm, pageCount);
            this.pageCount = pageCount;
        }

        @Override
        public Fragment getItem(int position) {
            switch (position) {
                case 0:
                    return new IntroFragment();
                case 1:
                    return new SecondIntroFragment();
                case 2:
                    return new ThirdIntroFragment();
                default:
                    return new ThirdIntroFragment();
            }
        }

        @Override
        public int getCount() {

            return pageCount;
        }
    }

    /**
     * This is updated only by the page-selected callback onPageSelected(position). It starts at 0 and drives
     * both the Next button and onResume.
     */
    public int currentPage=0;
    public ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        }

        @Override
        public void onPageScrollStateChanged(int state) {

        }

        @Override
        public void onPageSelected(int position) {

            currentPage = position;

        }
    };

    /**
     * Commits IsFirstTimeLaunch=false before leaving; this screen's onCreate and
     * SplashScreenActivity read that key to skip the intro.
     */
    public final void launchMainActivity() {
        prefs.editor.putBoolean("IsFirstTimeLaunch", false);
        prefs.editor.commit();
        Intent mainActivity = new Intent(SplashScreen.this, MainActivity.class);
        this.startActivity(mainActivity);
        this.finish();
    }

    /**
     * Only request code 0, sent by the Next button on slide 1, is handled, and only the first
     * result (READ_EXTERNAL_STORAGE) is checked. Below API 29 a grant advances the slide here.
     * From API 29 nothing happens here, and the slide moves on through onResume once the folder
     * grant exists.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Specifies the Permission that was asked for

        switch (requestCode) {

            // Checking for the Write External Storage Permission

            case 0:

                // If the request was cancelled, the result array is empty

                if (grantResults.length > 0

                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {

                    // Permission granted, so move on to the next page

                                       if (Build.VERSION.SDK_INT < 29) {
                        showCurrentPage();
                        new Handler().postDelayed(new DelayedTask(), 200);
                    }

                }

        }

    }

    public class DelayedTask implements Runnable {

        @Override
        public void run() {

        }

    }

    /**
     * Walks the persisted Uri grants and returns true at the first one whose path ends in
     * ".Statuses" and allows reading. With no grants, or none matching, it returns false. The
     * result is a boxed Boolean that callers unbox in conditions.
     */
    public final Boolean hasStatusesPermission() {
        List<UriPermission> persistableUriPermissionList = getContentResolver().getPersistedUriPermissions();
        String uriPath;
        for (int i = 0; i < persistableUriPermissionList.size(); i++) {
            UriPermission uri = persistableUriPermissionList.get(i);
            uriPath = uri.getUri().getPath();
            if (uriPath.endsWith(".Statuses") && uri.isReadPermission()) {
                Log.d("URIS", uri.getUri().toString());
                return true;
            }
        }
        return false;
    }
    /**
     * Advances one slide from currentPage: 0 goes to 1 and 1 goes to 2, while 2 ends the intro
     * with a fade transition. Any other nonzero value also lands on slide 2. setCurrentItem fires
     * onPageSelected, which updates currentPage for the next step.
     */
    public void showCurrentPage() {
        int i = currentPage;
        Log.d("checking ", "i=" + currentPage);
        if (i != 0) {

            Log.d("checking ", "i != 0");
            if (i != 1) {
                Log.d("checking ", "i != 1");
                if (i != 2) {

                } else {
                    launchMainActivity();
                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                    return;
                }

            }
            pager.setCurrentItem(2);
        } else {
            pager.setCurrentItem(1);
        }
    }

}
