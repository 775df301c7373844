/*
 * Tries the market scheme first. If no app handles it, the same intent is reused with the web URL.
 */
package store;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Opens an app's store page: the store app when there is one, else the store's web page. extra is
 * appended to the query.
 */
public final class StoreLauncher {
    public static void open(Context context, String packageName, String extra) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName + extra))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // setData swaps only the URI, so the action and flags stay. If nothing handles the web
            // URL either, this second start throws.
            context.startActivity(intent.setData(
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName + extra)));
        }
    }
}
