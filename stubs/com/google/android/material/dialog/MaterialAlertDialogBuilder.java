// Stand-in for Material's MaterialAlertDialogBuilder: P holds the params, create() creates the dialog.
package com.google.android.material.dialog;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import androidx.appcompat.app.AlertController;

public final class MaterialAlertDialogBuilder {
    public final Context context;
    public final AlertController.AlertParams P = new AlertController.AlertParams();

    public MaterialAlertDialogBuilder(Context context) {
        this.context = context;
    }

    /**
     * Only title, message and the positive and negative buttons are copied; other P fields are
     * ignored.
     */
    public final Dialog create() {
        return new AlertDialog.Builder(context)
                .setTitle(P.mTitle)
                .setMessage(P.mMessage)
                .setPositiveButton(P.mPositiveButtonText, P.mPositiveButtonListener)
                .setNegativeButton(P.mNegativeButtonText, P.mNegativeButtonListener)
                .create();
    }
}
