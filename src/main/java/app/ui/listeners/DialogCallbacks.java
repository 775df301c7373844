/*
 * Gathers several HoA callbacks in one class; type chooses the behavior where one interface method
 * serves more than one role. onComplete clears the reconnecting flag and connects. onEvent either
 * schedules a delayed task, runs the connect gate that compares the saved device id and version
 * code, or opens VcA. accept parses received text as a WireGuard config and hands it to LaunchVpn,
 * and onSuccess reacts to app update info by launching an update flow. HoA's reconnecting flag is
 * shared: the gate sets it and onComplete clears it.
 */
package app.ui.listeners;

import callbacks.Callback;

import prefs.AppPrefs;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentSender;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import ixsavel.valutx.LaunchVpn;
import ixsavel.valutx.uis.HoA;
import ixsavel.valutx.uis.VcA;

import app.ui.BaseActivity;
import app.wireguard.config.ConfigParseException;
import app.wireguard.config.WireGuardConfig;

import ads.EventListener;

import results.ResultCallback;

import billing.BillingLog;
import com.google.android.play.core.appupdate.AppUpdateInfo;
import billing.FlowLauncher;
import toasts.Toaster;

import appdata.AppState;

import device.DeviceInfo;

import model.ConnectionState;

import helpers.ConnectionHelper;

import events.StateEvent;

import data.FeatureFlag;

import app.core.TaskDispatcher;

import strings.StringDecoder;

public final class DialogCallbacks implements EventListener, Callback, util.Callback, ResultCallback {
    /**
     * onEvent uses types 0, 3 and a default branch, and onSuccess uses 6 and a default branch.
     * onComplete and accept ignore type, so the type-1 instance built in onEvent works as the
     * dialog's completion callback.
     */
    public final int type;
    public final HoA activity;

    public DialogCallbacks(HoA hoA, int i) {
        this.type = i;
        this.activity = hoA;
    }

    @Override // callbacks.Callback
    public void onComplete() {
        HoA activity = this.activity;
        // Clearing reconnecting before connecting lets a later request pass the gate in onEvent
        // case 3 again.
        activity.reconnecting = false;
        activity.startConnection();
    }

    @Override // ads.EventListener
    public void onEvent() {
        HoA activity = this.activity;
        switch (this.type) {
            case 0:
                activity.getClass();
                // Posting to the main looper with a 400 ms delay runs the TaskDispatcher task on
                // the UI thread after the current event has returned.
                new Handler(Looper.getMainLooper()).postDelayed(new TaskDispatcher(5, activity), 400L);
                return;
            case 3:
                activity.getClass();
                String deviceId = DeviceInfo.getDeviceId();
                int versionCode = DeviceInfo.getVersionCode(activity.current);
                // A request made while another is pending only shows a toast, so the dialog or
                // connection is not started twice.
                if (activity.reconnecting) {
                    Toaster.show(activity.current, activity.getString(2131755152));
                    return;
                }
                activity.reconnecting = true;
                String savedDeviceId = AppPrefs.getInstance().getString(StringDecoder.decode(-281011264345047L));
                AppPrefs appPrefs = AppPrefs.getInstance();
                String versionKey = StringDecoder.decode(-280968314672087L);
                // The stored version code is read straight from the SharedPreferences delegate,
                // and 0 is returned when nothing has been stored.
                int savedVersionCode = ((SharedPreferences) appPrefs.delegate).getInt(versionKey, 0);
                DialogCallbacks dialogCallbacks = new DialogCallbacks(activity, 1);
                // The dialog is shown when the stored FeatureFlag is empty, or when either the
                // device id or the version code differs from the saved value. Only a stored flag
                // plus a matching pair connects at once. For example, the same device after an app
                // update, with version 12 saved and 13 installed, takes the dialog path.
                if (ConnectionHelper.isEmpty(AppPrefs.getInstance().getObject(FeatureFlag.class, StringDecoder.decode(-279611105006551L)))) {
                    ConnectionHelper.showDialog(activity.current, dialogCallbacks);
                } else if (TextUtils.equals(deviceId, savedDeviceId) && versionCode == savedVersionCode) {
                    activity.startConnection();
                } else {
                    ConnectionHelper.showDialog(activity.current, dialogCallbacks);
                }
                return;
            default:
                BaseActivity baseActivity = activity.current;
                baseActivity.startActivity(new Intent(baseActivity, VcA.class));
                return;
        }
    }

    @Override // util.Callback
    public void accept(Object obj) {
        // obj must be a String; the cast sits outside the try blocks, so a wrong type propagates.
        // An empty string posts DISCONNECTED and shows a toast.
        String str = (String) obj;
        HoA activity = this.activity;
        activity.getClass();
        if (str.isEmpty()) {
            BaseActivity.postEvent(new StateEvent(ConnectionState.DISCONNECTED));
            Toaster.show(activity.current, activity.getString(2131755293));
            return;
        }
        ByteArrayInputStream byteArrayInputStream = new ByteArrayInputStream(str.getBytes());
        try {
            WireGuardConfig parse = WireGuardConfig.parse(byteArrayInputStream);
            // The raw text is kept in AppState, and the parsed config is handed over through the
            // static LaunchVpn.pendingConfig, which is set before the activity is started.
            AppState.configText = str;
            StringDecoder.decode(-275144339018711L);
            StringDecoder.decode(-275041259803607L);
            Intent intent = new Intent(activity, LaunchVpn.class);
            LaunchVpn.pendingConfig = parse;
            activity.startActivity(intent);
        } catch (IOException | ConfigParseException unused) {
            BaseActivity.postEvent(new StateEvent(ConnectionState.DISCONNECTED));
            boolean settingEnabled;
            try {
                // After a parse or read failure, a global setting read as an int picks between two
                // messages: 1 picks the first, and any other value or a failed read picks the
                // second.
                settingEnabled = Settings.Global.getInt(activity.getContentResolver(), StringDecoder.decode(-271631055770583L), 0) == 1;
            } catch (Exception e) {
                settingEnabled = false;
            }
            if (settingEnabled) {
                Toaster.show(activity.current, activity.getString(2131755293));
                return;
            } else {
                Toaster.show(activity.current, activity.getString(2131755294));
                return;
            }
        } catch (Exception unused2) {
            // Any other exception during parsing or launch also posts DISCONNECTED and shows a
            // third message.
            BaseActivity.postEvent(new StateEvent(ConnectionState.DISCONNECTED));
            Toaster.show(activity.current, activity.getString(2131755295));
        }
    }

    @Override // results.ResultCallback
    public void onSuccess(Object obj) {
        HoA activity = this.activity;
        int type = this.type;
        // obj is cast to AppUpdateInfo for every type.
        AppUpdateInfo updateInfo = (AppUpdateInfo) obj;
        switch (type) {
            case 6:
                activity.getClass();
                try {
                    // Type 6 resumes an update already in progress (availability 3). The default
                    // branch starts one only when an update is available (availability 2) and an
                    // immediate-update intent exists.
                    if (updateInfo.updateAvailability == 3) {
                        FlowLauncher flowLauncher = activity.appUpdateManager;
                        int i = activity.requestCode;
                        flowLauncher.getClass();
                        FlowLauncher.launch(updateInfo, activity, i);
                        return;
                    }
                    return;
                } catch (IntentSender.SendIntentException unused) {
                    return;
                }
            default:
                activity.getClass();
                try {
                    if (updateInfo.updateAvailability == 2) {
                        BillingLog.log();
                        PendingIntent pendingIntent = updateInfo.immediateUpdateIntent;
                        if (pendingIntent != null) {
                            FlowLauncher flowLauncher2 = activity.appUpdateManager;
                            int i2 = activity.requestCode;
                            flowLauncher2.getClass();
                            FlowLauncher.launch(updateInfo, activity, i2);
                        }
                    }
                    return;
                } catch (IntentSender.SendIntentException unused2) {
                    return;
                }
        }
    }
}
