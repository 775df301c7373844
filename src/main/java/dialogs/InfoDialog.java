/*
 * Dialog built entirely in its constructor: the title comes from the app label, and a padded
 * TextView shows the version name.
 */
package dialogs;

import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.widget.TextView;

/**
 * About dialog: the app's name as title and its version below; a tap outside closes it.
 */
public final class InfoDialog extends Dialog {

    public InfoDialog(Context context) {
        super(context);
        setTitle(context.getApplicationInfo().loadLabel(context.getPackageManager()));
        TextView version = new TextView(context);
        // 24 dp in pixels: at density 2.0 that is 48 px on the sides and bottom and 24 px on top.
        int pad = (int) (24 * context.getResources().getDisplayMetrics().density);
        version.setPadding(pad, pad / 2, pad, pad);
        try {
            // If the package lookup fails, the text stays empty but the dialog still shows.
            version.setText(context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName);
        } catch (PackageManager.NameNotFoundException ignored) {
        }
        setContentView(version);
        setCanceledOnTouchOutside(true);
    }
}
