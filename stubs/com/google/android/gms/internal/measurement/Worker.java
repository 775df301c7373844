// Stand-in for a Play services worker object, used three ways: a request runner (target: executor),
// the notification-permission step of HoA (target: the activity, job: the permission launcher), and a
// pending report (target: its session, job: the report job).
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import androidx.activity.result.ActivityResultLauncher;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class Worker {
    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool();

    public Object target;
    public Object job;

    public Worker(int kind) {
        target = REQUESTS;
    }

    public Worker(Activity activity) {
        target = activity;
        job = new ActivityResultLauncher(activity);
    }

    public void sendReport() {
        ((Runnable) job).run();
    }

    // Notifications are allowed: nothing more to do here. The push service creates its channel
    // with its options when a message arrives (a channel's settings are fixed once it exists).
    public void onNotificationsAllowed() {
    }
}
