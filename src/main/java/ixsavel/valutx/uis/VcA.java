package ixsavel.valutx.uis;

import adapters.BitmapLoader;

import ads.BannerAd;

import util.SlideDirection;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;

import androidx.lifecycle.DelayedStep;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ValutXApp;

import app.ui.BaseActivity;

import config.AppInfo;

import data.ListItem;

import forms.FormCallback;

import java.util.ArrayList;

import launcher.StoreLauncher;

/**
 * Screen with a list between two sliding panels, back and action buttons, and a banner ad.
 */
public class VcA extends BaseActivity implements View.OnClickListener {
    public static final int ZERO_INT = 0;

    public View topPanel;

    public View bottomPanel;

    public ImageView backButton;

    public ImageView actionButton;

    public RecyclerView recyclerView;

    public BannerAd bannerAd;

    @Override
    public final void onBackPressed() {
        // Both panels slide out before anything else happens; super.onBackPressed is not called
        // here.
        StoreLauncher.slideOut(this.topPanel, SlideDirection.BOTTOM);
        StoreLauncher.slideOut(this.bottomPanel, SlideDirection.TOP);
        // The 400 ms delay lets the slide-out animations play before the posted callback runs.
        new Handler().postDelayed(new DelayedStep(6, this), 400L);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == 2131231161) {
            this.actionButton.startAnimation(AnimationUtils.loadAnimation(this, 2130772018));
            AppInfo.recordAction();
        }
        // The two ids are checked separately; they differ, so at most one branch runs per click.
        int id2 = view.getId();
        if (id2 == 2131230843) {
            onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427363);
        this.backButton = findViewById(2131230843);
        this.actionButton = findViewById(2131231161);
        this.backButton.setOnClickListener(this);
        this.actionButton.setOnClickListener(this);
        RecyclerView list = findViewById(2131231159);
        this.recyclerView = list;
        list.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        ArrayList items = new ArrayList();
        items.add(new ListItem(2131558400, getString(2131755264)));
        items.add(new ListItem(2131558401, getString(2131755265)));
        items.add(new ListItem(2131558402, getString(2131755266)));
        items.add(new ListItem(2131558405, getString(2131755273)));
        items.add(new ListItem(2131558404, getString(2131755274)));
        items.add(new ListItem(2131558407, getString(2131755275)));
        items.add(new ListItem(2131558411, getString(2131755277)));
        items.add(new ListItem(2131558412, getString(2131755278)));
        items.add(new ListItem(2131558413, getString(2131755283)));
        items.add(new ListItem(2131558403, getString(2131755284)));

        // These two entries share one image resource with different text.
        items.add(new ListItem(2131558414, getString(2131755290)));
        items.add(new ListItem(2131558414, getString(2131755289)));
        items.add(new ListItem(2131558406, getString(2131755286)));

        // The adapter and its callback are given the same items list.
        BitmapLoader bitmapLoader = new BitmapLoader(this, items, new FormCallback(this, 1, items));
        this.recyclerView.setAdapter(bitmapLoader);

        // The ad unit depends only on whether ValutXApp.objects is zero.
        String adUnitId = ValutXApp.objects == 0L ? "ca-app-pub-0000000000000000/0000000000" : "ca-app-pub-0000000000000000/1111111111";
        this.bannerAd = new BannerAd(this, adUnitId);
    }

    @Override
    public final void onDestroy() {
        BannerAd bannerAd = this.bannerAd;
        // bannerAd stays null until the end of onCreate, so each lifecycle hook checks it first.
        if (bannerAd != null) {
            bannerAd.adView.destroy();
        }
        // The ad view is destroyed and paused before super, and resumed after super.
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        BannerAd bannerAd = this.bannerAd;
        if (bannerAd != null) {
            bannerAd.adView.pause();
        }
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
        BannerAd bannerAd = this.bannerAd;
        if (bannerAd != null) {
            bannerAd.adView.resume();
        }
    }

    /**
     * Overridden so any layout set on this activity starts with both panels hidden and then slides
     * them in. The layout must contain both panel ids, or setVisibility throws
     * NullPointerException.
     */
    @Override
    public final void setContentView(int layoutId) {
        super.setContentView(layoutId);
        this.topPanel = findViewById(2131231000);
        this.bottomPanel = findViewById(2131231002);
        this.topPanel.setVisibility(View.GONE);
        this.bottomPanel.setVisibility(View.GONE);
        StoreLauncher.slideIn(this.topPanel, SlideDirection.TOP);
        StoreLauncher.slideIn(this.bottomPanel, SlideDirection.BOTTOM);
    }
}
