// Stand-in for Play In-App Update's AppUpdateManager: getAppUpdateInfo() always answers "no update available".
package com.google.android.play.core.appupdate;

import billing.FlowLauncher;

import com.google.android.gms.tasks.Task;

public final class AppUpdateManager extends FlowLauncher {
    public final Task getAppUpdateInfo() {
        return new Task(new AppUpdateInfo());
    }
}
