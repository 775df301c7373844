/*
 * run loads the installed apps on whatever thread runs it and hands them over through callback,
 * which must be set first.
 */
package tasks;

import android.app.Activity;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;

import java.util.ArrayList;
import models.AppItem;
import results.ResultHolder;

// Loader thread of BPA: reads the installed apps (all but this one), sorted by name, and posts them
// to callback on the main thread.
public final class ListenerHolder implements Runnable {
    public final Activity activity;
    /**
     * volatile so other threads see the worker's reset without locking.
     */
    public volatile boolean running;
    public ResultHolder callback;
    public Thread thread;

    public ListenerHolder(Activity activity) {
        this.activity = activity;
    }

    @Override
    public final void run() {
        PackageManager pm = activity.getPackageManager();
        ArrayList<AppItem> items = new ArrayList<>();
        // Flag 0 requests no extra metadata. Loading labels and icons for every app is slow, which
        // is why it happens off the main thread.
        for (ApplicationInfo info : pm.getInstalledApplications(0)) {
            if (info.packageName.equals(activity.getPackageName())) {
                continue;
            }
            AppItem item = new AppItem();
            item.name = info.loadLabel(pm).toString();
            item.icon = info.loadIcon(pm);
            item.packageName = info.packageName;
            items.add(item);
        }
        // Sorts case-insensitively, so "apple" comes before "Banana".
        items.sort((x, y) -> x.name.compareToIgnoreCase(y.name));
        // result is set before running goes false and before the callback is posted, so the UI
        // side always gets the full list.
        callback.result = items;
        running = false;
        activity.runOnUiThread(callback);
    }
}
