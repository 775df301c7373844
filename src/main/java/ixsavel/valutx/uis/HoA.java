/*
 * Main screen of the connection app. onCreate wires up the buttons, the banner and other ads, and
 * connection-status holders fed by EventBus. It also sets up a broadcast receiver, a launch
 * counter that can trigger a rating prompt, stored update and notice dialogs, an installer check,
 * a Play in-app update check and the notification permission flow. It sends a startup request for
 * the selected server. ActionEvent posts drive connecting and server selection, mostly after an
 * ad, and startConnection resets the traffic counters and submits the connect request. The banner
 * follows onPause, onResume and onDestroy, and the three status holders are unregistered from
 * EventBus on destroy.
 */
package ixsavel.valutx.uis;

import permissions.PermissionHelper;

import requests.RequestParams;

import models.ServerConfig;
import models.SettingItem;
import models.SettingStore;
import models.UpdateInfo;

import responses.ResponseCallback;

import app.ui.main.ConnectionStatusHolder;
import app.ui.main.StatusIconHolder;
import app.ui.main.TrafficHolder;

import prefs.AppPrefs;

import com.google.android.gms.tasks.TaskExecutors;

import android.Manifest;
import android.content.Context;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.format.DateUtils;
import android.widget.ImageView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AlertController;

import app.ValutXApp;

import com.google.android.gms.internal.ads.ReceiverCompat;
import com.google.android.gms.internal.measurement.Worker;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.speedcheck.android.Back;

import java.util.ArrayList;
import java.util.concurrent.ExecutorService;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.play.core.appupdate.AppUpdateManager;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import ads.AdManager;
import ads.BannerAd;

import app.ui.ActionReceiver;
import app.ui.BaseActivity;
import app.ui.DrawerActivity;

import app.dialog.MessageDialog;
import app.dialog.RatingDialog;

import w0.E_2;

import actions.CloseAction;
import callbacks.AdapterCallback;
import callbacks.ConfirmClickListener;
import callbacks.DismissClickListener;
import events.ActionEvent;
import events.HideViewEvent;
import events.StateEvent;
import install.InstallChecker;
import app.ui.listeners.ClickHandler;
import app.ui.listeners.DialogCallbacks;
import monitoring.SpeedListener;
import util.Task;
import speed.SpeedMonitor;
import state.ServerStore;
import state.UpdateConfig;
import state.VpnState;
import status.Action;
import model.ConnectionState;
import strings.StringDecoder;
import updates.UpdateAction;
import util.DeviceInfo;
import widgets.EventReceiver;

public class HoA extends DrawerActivity {
    public static final int ZERO_INT;
    public static final int DEFAULT_VALUE = 0;
    public boolean trEnabled;

    public static void prepare() {
    }
    public ConnectionStatusHolder connectionStatusHolder;
    public AppUpdateManager appUpdateManager;
    public BannerAd bannerAd;
    public StatusIconHolder statusIconHolder;
    public TrafficHolder trafficHolder;
    public final int requestCode = 101;
    public boolean reconnecting = false;

    static {
        ZERO_INT = 0;
    }

    /**
     * Submits a request for the selected server on the executor held by a Worker, and does nothing
     * when no server is selected. Submission errors are caught and dropped without any report.
     */
    public static void sendStartupRequest() {
        ServerConfig server = ServerStore.getSelected();
        if (server.isEmpty()) {
            return;
        }
        Worker runner = new Worker(19);

        RequestParams params = new RequestParams(server.host, server.port, server.protocol, 0, 5);
        ResponseCallback callback = new ResponseCallback(10);

        try {
            ((ExecutorService) runner.target).execute(new Task(runner, params, callback, 0));
        } catch (Exception unused) {
        }
    }

    @Override 
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(2131427358);

        findViewById(2131231308).setOnClickListener(new ClickHandler(this, 0));
        ((ImageView) findViewById(2131231332)).setOnClickListener(new ClickHandler(this, 1));

        sendStartupRequest();

        // The banner unit follows the app-wide ad variant: zero selects the first id, any other
        // value the second.
        String bannerId = ValutXApp.adVariant == 0L
                ? "YOUR_AD_UNIT_ID_1"
                : "YOUR_AD_UNIT_ID_2";
        this.bannerAd = new BannerAd(this, bannerId);

        AdManager adManager = ((ValutXApp) getApplication()).adManager;
        // A missing ad manager raises Kotlin's uninitialized-property exception, so the throw null
        // after it is never reached.
        if (adManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-276162246267863L));
            throw null;
        }
        adManager.loadAds();

        this.statusIconHolder = new StatusIconHolder(this);
        this.connectionStatusHolder = new ConnectionStatusHolder(this);
        this.trafficHolder = new TrafficHolder(this);

        // openCount is the stored count plus one. days is the number of whole days since the time
        // stored on the previous launch; it is zero on the first launch, because the default is
        // now.
        int openCount = ((SharedPreferences) AppPrefs.getInstance().delegate)
                .getInt(StringDecoder.decode(-278588902790103L), 0) + 1;
        long currentTimeMillis = System.currentTimeMillis();
        int days = (int) ((currentTimeMillis - ((SharedPreferences) AppPrefs.getInstance().delegate)
                .getLong(StringDecoder.decode(-278876665598935L), System.currentTimeMillis())) / DateUtils.DAY_IN_MILLIS);
        // The stored count wraps at the launch threshold, which defaults to 5. Example: a stored 4
        // with threshold 5 gives openCount 5, the prompt shows and 0 is stored, so the prompt
        // shows again five launches later.
        int remainder = openCount % ((SharedPreferences) AppPrefs.getInstance().delegate)
                .getInt(StringDecoder.decode(-278855190762455L), 5);
        AppPrefs.getInstance().putInt(remainder, StringDecoder.decode(-278588902790103L));
        // The stored time is overwritten on every launch, so days measures the gap since the
        // previous launch, not since the first.
        AppPrefs.getInstance().putLong(StringDecoder.decode(-278876665598935L), System.currentTimeMillis());
        // Rating prompt: on reaching the launch threshold, or once enough days have passed
        if (openCount == ((SharedPreferences) AppPrefs.getInstance().delegate)
                .getInt(StringDecoder.decode(-278855190762455L), 5)
                || days >= ((SharedPreferences) AppPrefs.getInstance().delegate)
                        .getInt(StringDecoder.decode(-279031284421591L), 2)) {
            new RatingDialog(this).show();
        }

        // Registers this activity for the ActionEvent and HideViewEvent subscriptions below.
        EventBus.getDefault().register(this);
        this.registered = true;
        String action = StringDecoder.decode(-271781379625943L);
        DialogCallbacks listener = new DialogCallbacks(this, 5);
        // The receiver is kept in the inherited receivers list as well as being registered here.
        ActionReceiver receiver = new ActionReceiver(action, listener);
        this.receivers.add(receiver);
        
        // On Android 13 and later the receiver is registered through ReceiverCompat; earlier
        // versions use plain registerReceiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            ReceiverCompat.registerReceiver(this, receiver, new IntentFilter(action));
        } else {
            registerReceiver(receiver, new IntentFilter(action));
        }

        this.statusIconHolder.updateIcon();
        // The status and traffic holders get an initial CONNECTED or DISCONNECTED state from
        // VpnState.disconnected.
        if (!VpnState.disconnected) {
            ConnectionState state = ConnectionState.CONNECTED;
            this.connectionStatusHolder.onMessageEvent(new StateEvent(state));
            this.trafficHolder.onMessageEvent(new StateEvent(state));
        } else {
            ConnectionState state = ConnectionState.DISCONNECTED;
            this.connectionStatusHolder.onMessageEvent(new StateEvent(state));
            this.trafficHolder.onMessageEvent(new StateEvent(state));
        }

        // The handler's target is this activity, which is also the context used for the dialogs
        // below.
        M4.ScreenHandler updateHandler = new M4.ScreenHandler(29, false);
        updateHandler.target = this;
        UpdateInfo updateInfo = new UpdateInfo();
        // A stored UpdateInfo replaces the default one; a NullPointerException while reading it
        // keeps the default.
        try {
            updateInfo = (UpdateInfo) AppPrefs.getInstance().getObject(UpdateInfo.class, StringDecoder.decode(-278198060766167L));
        } catch (NullPointerException unused) {
        }
        int versionCode = updateInfo.versionCode;
        Context hostContext = (HoA) updateHandler.target;
        // A stored code above 122 shows a non-cancelable dialog with an UpdateAction listener.
        // Otherwise a notice dialog appears only when three things hold: the notice flag is 1, its
        // text is not empty, and a setting with the given key exists, is valid and is not "0".
        if (122 < versionCode) {
            MessageDialog dialog = new MessageDialog(hostContext);
            dialog.title = hostContext.getString(2131755287);
            dialog.message = updateInfo.message;
            dialog.cancelVisible = false;
            dialog.setCancelable(false);
            dialog.listener = new UpdateAction(updateHandler, updateInfo);
            dialog.show();
        } else if (updateInfo.noticeFlag == 1 && !TextUtils.isEmpty(updateInfo.noticeText)) {
            ArrayList settings = SettingStore.loadAll();
            SettingItem item = SettingStore.find(StringDecoder.decode(-264282366727127L), settings);
            if (item != null && item.isValid() && !"0".equals(item.value)) {
                MessageDialog dialog = new MessageDialog(hostContext);
                dialog.title = hostContext.getString(2131755279);
                dialog.message = updateInfo.noticeText;
                dialog.cancelVisible = false;
                dialog.listener = new CloseAction();
                dialog.show();
            }
        }

        InstallChecker installChecker = new InstallChecker();
        installChecker.activity = this;
        int installMarker = UpdateConfig.MARKER;
        // When the stored int is nonzero, the package's installer is looked up. A null installer
        // shows a non-cancelable dialog whose listener is E_2, built with the InstallChecker.
        if (((SharedPreferences) AppPrefs.getInstance().delegate).getInt(StringDecoder.decode(-277287527699415L), 0) != 0) {
            String installerPackageName = getPackageManager().getInstallerPackageName("com.ixsavel.valutx");
            if (installerPackageName == null) {
                MessageDialog dialog = new MessageDialog(this);
                dialog.title = getString(2131755291);
                dialog.message = getString(2131755282);
                dialog.cancelVisible = false;
                dialog.setCancelable(false);
                dialog.listener = new E_2(installChecker);
                dialog.show();
            } else {
                installerPackageName.equals("com.android.vending");
            }
        }

        Context context = current;
        AppPrefs factory;
        // The factory is created once under a class lock and then reused. It wraps the application
        // context when one exists, else the context held in current.
        synchronized (n2.AppUpdateFactory.class) {
            if (n2.AppUpdateFactory.instance == null) {
                Context applicationContext;
                AppPrefs contextHolder = new AppPrefs(25,
                        (applicationContext = context.getApplicationContext()) != null ? applicationContext : context);
                n2.AppUpdateFactory.instance = new AppPrefs(contextHolder);
            }
            factory = n2.AppUpdateFactory.instance;
        }
        // The AppUpdateManager comes from the factory's component and is used again in onResume.
        this.appUpdateManager = ((o2.AppUpdateComponent) factory.delegate).appUpdateManager();
        // The in-app update check runs only while the stored flag is nonzero (default 1). Its
        // result goes to DialogCallbacks on the main thread.
        if (((SharedPreferences) AppPrefs.getInstance().delegate).getInt(StringDecoder.decode(-277459326391255L), 1) != 0) {
            this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DialogCallbacks(this, 7));
        }

        Worker permissionRequester = new Worker(this);
        // The notification permission is handled only on API 33 and above. When it is granted
        // nothing is asked; when a rationale is due, a dialog is shown first; otherwise the
        // request goes out directly.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            if (PermissionHelper.checkNotificationPermission(this) == PackageManager.PERMISSION_GRANTED) {
                permissionRequester.onNotificationsAllowed();
            } else if (PermissionHelper.shouldShowRationale(this)) {
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
                AlertController.AlertParams params = builder.P;
                params.mTitle = "Notification Permission Required";
                params.mMessage = "This app needs permission to send you notifications about important updates and alerts.";
                ConfirmClickListener confirmListener = new ConfirmClickListener(permissionRequester, 0);
                params.mPositiveButtonText = "Ok";
                params.mPositiveButtonListener = confirmListener;
                DismissClickListener dismissListener = new DismissClickListener(0);
                params.mNegativeButtonText = "Cancel";
                params.mNegativeButtonListener = dismissListener;
                builder.create().show();
            } else {
                ((ActivityResultLauncher) permissionRequester.job).launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else {
            // Below Android 13, notification permission is granted at install time, so the allowed
            // path runs at once.
            permissionRequester.onNotificationsAllowed();
        }

        // The startup request is submitted a second time, after all the setup above.
        sendStartupRequest();
    }

    @Override 
    public final void onDestroy() {
        // Each holder is unregistered only if its registered flag is set.
        EventReceiver statusReceiver = this.statusIconHolder;
        if (statusReceiver.registered) {
            EventBus.getDefault().unregister(statusReceiver);
        }
        EventReceiver connectionReceiver = this.connectionStatusHolder;
        if (connectionReceiver.registered) {
            EventBus.getDefault().unregister(connectionReceiver);
        }
        EventReceiver trafficReceiver = this.trafficHolder;
        if (trafficReceiver.registered) {
            EventBus.getDefault().unregister(trafficReceiver);
        }
        
        // The banner is null-checked before its AdView is destroyed, and this happens before
        // super.onDestroy.
        BannerAd ad = this.bannerAd;
        if (ad != null) {
            ad.adView.destroy();
        }
        super.onDestroy();
    }

    /**
     * CONNECT while connected runs DialogCallbacks 0 through runAfterAd. While disconnected, it
     * first requires the device to be online: offline shows a toast and sets pendingConnect on the
     * status holder. Online posts CONNECTING and then shows an ad with DialogCallbacks 3. SERVER
     * runs DialogCallbacks 4 through runAfterAd. Any other action is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(ActionEvent event) {
        Action action = event.action;
        if (action == Action.CONNECT) {
            if (!VpnState.disconnected) {
                ValutXApp valutXApp = (ValutXApp) getApplication();
                DialogCallbacks listener = new DialogCallbacks(this, 0);
                valutXApp.runAfterAd(this, listener);
            } else {
                if (!DeviceInfo.isOnline(this)) {
                    toasts.Toaster.show(this, getString(2131755154));
                    this.connectionStatusHolder.pendingConnect = true;
                    return;
                }
                BaseActivity.postEvent(new StateEvent(ConnectionState.CONNECTING));
                ValutXApp valutXApp2 = (ValutXApp) getApplication();
                DialogCallbacks listener2 = new DialogCallbacks(this, 3);
                
                StringDecoder.decode(-276084936856535L);
                StringDecoder.decode(-276003332477911L);
                
                AdManager adManager = valutXApp2.adManager;
                if (adManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException(StringDecoder.decode(-275968972739543L));
                    throw null;
                }
                adManager.showAd(this, listener2);
            }
        } else if (action == Action.SERVER) {
            ValutXApp valutXApp3 = (ValutXApp) getApplication();
            DialogCallbacks listener3 = new DialogCallbacks(this, 4);
            valutXApp3.runAfterAd(this, listener3);
        }
    }

    @Override 
    public final void onPause() {
        // The banner is paused before super.onPause and, in onResume, resumed after
        // super.onResume.
        BannerAd ad = this.bannerAd;
        if (ad != null) {
            ad.adView.pause();
        }
        super.onPause();
    }

    @Override 
    public final void onResume() {
        super.onResume();
        
        // Each resume repeats the update check, with DialogCallbacks 6 instead of the 7 used in
        // onCreate.
        if (((SharedPreferences) AppPrefs.getInstance().delegate).getInt(StringDecoder.decode(-277459326391255L), 1) != 0) {
            this.appUpdateManager.getAppUpdateInfo().addOnSuccessListener(TaskExecutors.MAIN_THREAD, new DialogCallbacks(this, 6));
        }
        
        BannerAd ad = this.bannerAd;
        if (ad != null) {
            ad.adView.resume();
        }
    }

    /**
     * Stores the device info text and code, then acts on the selected server. With none selected,
     * it posts DISCONNECTED and shows a toast. Otherwise it resets the traffic counters and
     * submits a connect request whose result goes to DialogCallbacks 2.
     */
    public final void startConnection() {
        this.reconnecting = false;
        // current is set to this when empty, so the device info lookup and the toast below have a
        // context.
        if (current == null) {
            current = this;
        }
        BaseActivity activity = current;
        
        int infoCode = DeviceInfo.getInfoCode(activity);
        String infoText = DeviceInfo.getInfoText();
        AppPrefs.getInstance().putString(StringDecoder.decode(-281049919050711L), infoText);
        AppPrefs.getInstance().putInt(infoCode, StringDecoder.decode(-280856645522391L));

        ServerConfig server = ServerStore.getSelected();
        if (server.isEmpty()) {
            BaseActivity.postEvent(new StateEvent(ConnectionState.DISCONNECTED));
            toasts.Toaster.show(current, getString(2131755155));
        } else {
            ((ValutXApp) getApplication()).getClass();
            SpeedMonitor.INSTANCE.getClass();
            Back back = SpeedMonitor.back;
            // When SpeedMonitor holds a Back object, its byte counters restart at zero. A new
            // SpeedListener is installed on Back and wired back to it through an AdapterCallback.
            if (back != null) {
                SpeedListener speedListener = new SpeedListener();
                Back.listener = speedListener;
                back.bytesIn = 0L;
                back.bytesOut = 0L;
                speedListener.callback = new AdapterCallback(23, back);
            }
            Worker runner = new Worker(19);
            // This request differs from the startup request only in its trailing arguments, 1 and
            // 2 instead of 0 and 5. Submission errors are dropped here as well.
            RequestParams params = new RequestParams(server.host, server.port, server.protocol, 1, 2);
            DialogCallbacks listener = new DialogCallbacks(this, 2);
            try {
                ((ExecutorService) runner.target).execute(new Task(runner, params, listener, 0));
            } catch (Exception unused) {
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(HideViewEvent event) {
        // 8 is View.GONE, so the view is hidden and takes no layout space.
        findViewById(2131230791).setVisibility(8);
    }
}
