// Stand-in for AndroidX's ActivityResultLauncher of a RequestPermission contract: launch(permission) asks for it.
package androidx.activity.result;

import android.app.Activity;

public final class ActivityResultLauncher {
    public final Activity activity;

    public ActivityResultLauncher(Activity activity) {
        this.activity = activity;
    }

    public final void launch(Object input) {
        // The request uses code 0 and no result is routed back, unlike AndroidX, which delivers it
        // to the registered callback.
        activity.requestPermissions(new String[] {(String) input}, 0);
    }
}
