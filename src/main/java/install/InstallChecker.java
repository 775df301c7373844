/*
 * Plain mutable holder with one public Activity field and no behavior.
 */
package install;

import android.app.Activity;

/**
 * Holds the activity that the install check closes when the app did not come from the store.
 */
public final class InstallChecker {
    public Activity activity;
}
