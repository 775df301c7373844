package ixsavel.valutx.uis;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import app.ui.BaseActivity;

import callbacks.InitCallback;

import app.ui.main.ActionClickListener;
import app.ui.main.ViewClickListener;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.internal.ads.ConsentRequestSettings;

import appdata.AppState;

import consent.ConsentRequester;
import consent.ConsentRunnable;
import consent.ConsentState;
import consent.TaskExecutor;

import core.ResultHolder;

import data.DeviceProfile;

import device.DeviceInfo;

import forms.FormCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import network.ConnectionHelper;

import params.PreferenceHolder;

import prefs.AppPrefs;

import requests.RequestBuilder;

import app.ui.listeners.AdCountdownTimer;
import app.ui.listeners.AdsInitListener;
import app.ui.listeners.ReloadCallback;

import strings.StringDecoder;

import toasts.Toaster;

/**
 * Splash screen that moves on to HoA only after three flags are all true: setupDone, consentDone
 * and timerDone. Any path that sets one of them must then call proceedIfReady, or the screen never
 * leaves.
 */
public class SpA extends BaseActivity {
    public static final int ZERO_INT = 0;

    public ResultHolder holder;

    public final AtomicBoolean adsInitialized = new AtomicBoolean(false);

    public boolean setupDone = false;

    public boolean consentDone = false;

    public boolean timerDone = false;

    public final ArrayList installedPackages = new ArrayList();

    @Override
    public final void onCreate(Bundle bundle) {
        // Window features must be requested before content is added, so this stays ahead of
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(bundle);
        setContentView(2131427360);
        Context applicationContext = getApplicationContext();
        // The shared ResultHolder is created from the application context, so it does not keep
        // this activity alive.
        if (ResultHolder.instance == null) {
            ResultHolder.instance = new ResultHolder(applicationContext);
        }
        ResultHolder resultHolder = ResultHolder.instance;
        this.holder = resultHolder;
        ReloadCallback reloadCallback = new ReloadCallback(this);
        RequestBuilder requestBuilder = new RequestBuilder(this, 1);
        ConsentRequestSettings requestSettings = requestBuilder.build();
        PreferenceHolder requestParameters = new PreferenceHolder(27, false);
        requestParameters.request = requestSettings;
        AppPrefs appPrefs = new AppPrefs(requestParameters);
        ConsentState consentState = (ConsentState) resultHolder.consent;
        FormCallback formCallback = new FormCallback(this, 13, reloadCallback);
        InitCallback initCallback = new InitCallback(22, reloadCallback);
        // The consent state is marked as requested under its lock before the request task is
        // queued.
        synchronized (consentState.lock) {
            consentState.requested = true;
        }
        ConsentRequester requester = consentState.requester;
        ConsentRunnable consentRunnable = new ConsentRunnable(requester, this, appPrefs, formCallback, initCallback, 0);
        ((TaskExecutor) requester.executor).execute(consentRunnable);
        // getAndSet lets MobileAds.initialize run at most once for this activity, even if another
        // path also checks consent.
        if (((ConsentState) this.holder.consent).isAllowed() && !this.adsInitialized.getAndSet(true)) {
            MobileAds.initialize(this, new AdsInitListener(this));
        }
        // The package list is filled only here; saveMatchingPackages reads it later.
        Iterator<ApplicationInfo> it = getPackageManager().getInstalledApplications(PackageManager.MATCH_UNINSTALLED_PACKAGES).iterator();
        while (it.hasNext()) {
            this.installedPackages.add(it.next().packageName);
        }
        if (!DeviceInfo.isAvailable(this)) {
            Toaster.show(this, getString(2131755154));
        }
        // If the app is not ready, loading waits behind a panel with two click targets. Otherwise
        // the loading view is shown and loading starts at once.
        if (!AppState.isReady()) {
            findViewById(2131231019).setVisibility(View.VISIBLE);
            findViewById(2131231259).setOnClickListener(new ActionClickListener(1, this));
            findViewById(2131231275).setOnClickListener(new ViewClickListener(1, this));
        } else {
            findViewById(2131231019).setVisibility(View.GONE);
            findViewById(2131231024).setVisibility(View.VISIBLE);
            startLoading();
        }
    }

    // Waits longer on older Android versions before moving on.
    public final void startDelay() {
        // For example, SDK 26 or lower waits 2000 ms, SDK 27 to 29 waits 1500 ms, and newer
        // versions wait 1000 ms.
        int sdkInt = Build.VERSION.SDK_INT;
        long delay = 1000;
        if (sdkInt <= Build.VERSION_CODES.O) {
            delay = 2000;
        } else if (sdkInt <= Build.VERSION_CODES.Q) {
            delay = 1500;
        }
        new AdCountdownTimer(this, delay).start();
    }

    // Stores the installed packages whose names contain one of the configured keywords.
    public final void saveMatchingPackages() {
        String profileValue = StringDecoder.decode(-272601718379479L);
        DeviceProfile.profile().value = profileValue;
        DeviceProfile.save();
        ArrayList matches = new ArrayList();
        String listKey = StringDecoder.decode(-265648166327255L);
        // An empty list is stored first, so a stale match list is replaced even when nothing below
        // matches.
        AppPrefs.prefs().putList(listKey, matches);
        ArrayList installed = this.installedPackages;
        // With no installed packages or an empty filter, the empty list stays stored, and
        // setupDone is still set below.
        if (!installed.isEmpty()) {
            String filter = AppPrefs.prefs().getString(StringDecoder.decode(-277515160966103L));
            if (!filter.isEmpty()) {
                String[] keywords = AppPrefs.prefs().getString(StringDecoder.decode(-277515160966103L)).split(StringDecoder.decode(-270969630806999L));
                Iterator packageIterator = installed.iterator();
                while (packageIterator.hasNext()) {
                    String packageName = (String) packageIterator.next();
                    for (String keyword : keywords) {
                        // The break adds each package at most once, however many keywords it
                        // contains.
                        if (packageName.contains(keyword)) {
                            matches.add(packageName);
                            break;
                        }
                    }
                }
                AppPrefs.prefs().putList(listKey, matches);
            }
        }
        this.setupDone = true;
        proceedIfReady();
    }

    /**
     * Without device info, the matching packages are saved, and that method calls proceedIfReady.
     * When the app is not ready, setupDone is set here and the delay timer starts.
     */
    public final void startLoading() {
        if (!DeviceInfo.isAvailable(this)) {
            saveMatchingPackages();
            return;
        }
        if (!AppState.ready) {
            this.setupDone = true;
            startDelay();
        } else {
            ConnectionHelper.runWhenConnected(current, new ReloadCallback(this));
        }
    }

    /**
     * This is called from several completion paths; only the call that finds all three flags set
     * navigates.
     */
    public final void proceedIfReady() {
        if (this.setupDone && this.consentDone && this.timerDone) {
            AppPrefs.prefs().putBoolean(StringDecoder.decode(-280517343106007L), false);
            Intent intent = new Intent(this, HoA.class);
            startActivity(intent);
            // The activity finishes after starting HoA, so back does not return to the splash.
            finish();
        }
    }
}
