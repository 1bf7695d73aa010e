/*
 * Builds the main screen's three-page pager and its tab buttons, wires three buttons that start
 * other screens, and loads a banner and one native ad unless AdGate's flag is set. The AdGate is
 * kept in a field because onBackPressed reads it again later. progressAdDialog's dialog field
 * decides whether a back press shows the ad dialog or leaves.
 */
package com.obvotec.statusdownloader;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.obvotec.statusdownloader.fragment.BusinessWhatsapp;
import com.obvotec.statusdownloader.fragment.ParallelWhatsapp;

import app.adapter.MediaTabsAdapter;
import app.listeners.MainAdListener;
import app.listeners.MainNativeAdListener;
import app.listeners.ProgressAdDialog;

import prefs.AdGate;

/**
 * The main screen: the status, saved and shopping tabs in a pager, the ways to the Business,
 * Parallel and how-to screens, and the banner and native ad unless the app is ad-free.
 */
public class MainActivity extends AppCompatActivity {

    public UnifiedNativeAd nativeAd;
    public AdGate adGate;
    public ViewPager pager;
    public ProgressAdDialog progressAdDialog = new ProgressAdDialog();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        adGate = new AdGate(this);

        pager = findViewById(R.id.main_pager);
        // A limit of 2 with three pages keeps every page alive from any position; from page 0,
        // pages 1 and 2 are both within reach. Switching tabs therefore never recreates a
        // fragment.
        pager.setOffscreenPageLimit(2);
        // The page count 3 must match the tabs array below, or a tab would point at a missing
        // page.
        pager.setAdapter(new MediaTabsAdapter(getSupportFragmentManager(), 3));
        int[] tabs = {R.id.tab_status, R.id.tab_saved, R.id.tab_shopping};
        for (int i = 0; i < tabs.length; i++) {
            // The lambda needs an effectively final copy of i, so each listener keeps its own
            // index: tab_status goes to 0, tab_saved to 1 and tab_shopping to 2.
            final int page = i;
            findViewById(tabs[i]).setOnClickListener(v -> pager.setCurrentItem(page));
        }
        open(R.id.open_business, BusinessWhatsapp.class);
        open(R.id.open_parallel, ParallelWhatsapp.class);
        open(R.id.open_how_to, HowToUse.class);

        AdView adView = findViewById(R.id.adView_main);
        if (!adGate.isAdFree()) {
            adView.setAdListener(new MainAdListener(this));
            adView.loadAd(new AdRequest.Builder().build());
            new com.google.android.gms.ads.AdLoader.Builder(this, "ca-app-pub-0000000000000000/0000000000")
                    .forUnifiedNativeAd(new MainNativeAdListener(this))
                    .build()
                    .loadAd(new AdRequest.Builder().build());
        } else {
            // In ad-free mode the banner view is removed from the layout rather than left empty,
            // and no ad request is made.
            adView.setVisibility(View.GONE);
        }
    }

    /**
     * The Intent is built when the button is clicked, with an explicit class, so each button
     * always starts the same screen.
     */
    private void open(int buttonId, Class<?> screen) {
        findViewById(buttonId).setOnClickListener(v -> startActivity(new Intent(this, screen)));
    }

    /** The first back press shows the ad dialog unless the app is ad-free; the next one leaves. */
    @Override
    public void onBackPressed() {
        // While progressAdDialog.dialog stays null, every press calls showAdDialog again. In
        // ad-free mode the dialog is never checked.
        if (!adGate.isAdFree() && progressAdDialog.dialog == null) {
            progressAdDialog.showAdDialog(this);
        } else {
            super.onBackPressed();
        }
    }
}
