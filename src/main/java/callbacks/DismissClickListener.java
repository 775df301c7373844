/*
 * Click listener that dismisses its dialog whichever button was pressed; kind is kept but never
 * read.
 */
package callbacks;

import android.content.DialogInterface;

/**
 * Negative button of the notification-permission rationale: only closes the dialog.
 */
public final class DismissClickListener implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
