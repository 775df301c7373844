/*
 * Lists server entries stored in preferences, shows an empty-state view when there are none and
 * keeps a banner ad in step with the activity lifecycle. The list is read once in onCreate and is
 * not refreshed here afterwards.
 */
package ixsavel.valutx.uis;

import models.ServerEntry;

import widgets.EmptyStateHolder;

import prefs.AppPrefs;

import strings.StringDecoder;

import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ValutXApp;

import java.util.ArrayList;

import adapters.BitmapLoader;

import ads.BannerAd;

import app.ui.DrawerActivity;

import helpers.ConnectionHelper;

public class MrA extends DrawerActivity {
    public RecyclerView recyclerView;
    public BitmapLoader adapter;
    public BannerAd bannerAd;
    public EmptyStateHolder emptyView;

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427359);

        this.recyclerView = findViewById(2131231159);
        ArrayList arrayList = new ArrayList();
        // The adapter starts with an empty list, which the stored entries replace below.
        this.adapter = new BitmapLoader(this, arrayList);
        
        this.recyclerView.setLayoutManager(new LinearLayoutManager(RecyclerView.VERTICAL));
        this.recyclerView.setAdapter(this.adapter);
        this.emptyView = new EmptyStateHolder(this);

        ArrayList entries = AppPrefs.getInstance().getList(ServerEntry.class, StringDecoder.decode(
                -264767698031575L));
                
        // A null or empty list inflates the empty-state stub. A ViewStub can be inflated only
        // once, and here that happens once per activity instance.
        if (ConnectionHelper.isNullOrEmpty(entries)) {
            this.emptyView.stub.inflate();
            this.emptyView.stub.setVisibility(View.VISIBLE);
        } else {
            this.emptyView.stub.setVisibility(View.GONE);
            this.adapter.items = entries;
            // Notifying the adapter's observable directly has the same effect as
            // notifyDataSetChanged.
            this.adapter.mObservable.notifyChanged();
        }

        // The banner unit follows the app-wide ad variant, as on the main screen.
        this.bannerAd = new BannerAd(
                this,
                ValutXApp.adVariant == 0L
                        ? "YOUR_AD_UNIT_ID_1"
                        : "YOUR_AD_UNIT_ID_2");
    }

    @Override 
    public final void onDestroy() {
        BannerAd ad = this.bannerAd;
        // The banner may be null, so it is checked before its AdView is destroyed ahead of
        // super.onDestroy.
        if (ad != null) {
            ad.adView.destroy();
        }
        super.onDestroy();
    }

    @Override 
    public final void onPause() {
        // Paused before super.onPause and resumed after super.onResume, matching the main screen.
        BannerAd ad = this.bannerAd;
        if (ad != null) {
            ad.adView.pause();
        }
        super.onPause();
    }

    @Override 
    public final void onResume() {
        super.onResume();
        BannerAd ad = this.bannerAd;
        if (ad != null) {
            ad.adView.resume();
        }
    }
}
