/*
 * On the install-check dialog's positive click, opens the store page for the activity's own
 * package and then closes the activity together with its task affinity.
 */
package w0;

import android.app.Activity;

import app.dialog.ActionListener;
import install.InstallChecker;
import store.StoreLauncher;

/**
 * Positive action of the install-check dialog: sends the user to the store page and closes the
 * screen, so an app from an unknown installer cannot be used.
 */
public final class E_2 implements ActionListener {
    public final InstallChecker checker;

    public E_2(InstallChecker checker) {
        this.checker = checker;
    }

    @Override
    public final void onPositiveClick() {
        Activity activity = checker.activity;
        StoreLauncher.open(activity, activity.getPackageName(), "");
        // finishAffinity finishes this activity and those below it in the current task that share
        // its affinity.
        activity.finishAffinity();
    }
}
