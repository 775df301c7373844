// Stand-in for AndroidX's ActivityResultLauncher of a RequestPermission contract: a(permission) asks for it.
package d;

import android.app.Activity;

public final class h {
    public final Activity activity;

    public h(Activity activity) {
        this.activity = activity;
    }

    public final void a(Object input) {
        activity.requestPermissions(new String[] {(String) input}, 0);
    }
}
