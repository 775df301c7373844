/*
 * On the update dialog's positive click, takes the screen handler's target as the context and
 * opens the store page under that context's own package name.
 */
package updates;

import android.content.Context;

import app.dialog.ActionListener;
import models.UpdateInfo;
import store.StoreLauncher;

/**
 * Positive action of the update dialog: opens the app's store page for the update.
 */
public final class UpdateAction implements ActionListener {
    public final M4.ScreenHandler handler;
    public final UpdateInfo info;

    public UpdateAction(M4.ScreenHandler handler, UpdateInfo info) {
        this.handler = handler;
        this.info = info;
    }

    @Override
    public final void onPositiveClick() {
        // handler.target must be a Context, or this cast throws ClassCastException.
        Context context = (Context) handler.target;
        StoreLauncher.open(context, context.getPackageName(), "");
    }
}
