// Stand-in for a Play services worker object, used three ways: a request runner (q_2: executor),
// the notification-permission step of HoA (q_2: the activity, r: the permission launcher), and a
// pending report (q_2: its session, r: the report job).
package com.google.android.gms.internal.measurement;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class T1_2 {
    private static final ExecutorService REQUESTS = Executors.newCachedThreadPool();

    public Object q_2;
    public Object r;

    public T1_2(int kind) {
        q_2 = REQUESTS;
    }

    public T1_2(Activity activity) {
        q_2 = activity;
        r = new d.h(activity);
    }

    // Sends the pending report.
    public void b() {
        ((Runnable) r).run();
    }

    // Notifications are allowed: nothing more to do here. The push service creates its channel
    // with its options when a message arrives (a channel's settings are fixed once it exists).
    public void g() {
    }
}
