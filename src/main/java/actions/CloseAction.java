/*
 * Has an empty positive action, so a tap only closes the notice.
 */
package actions;

import app.dialog.ActionListener;

/**
 * Positive action of the notice dialog: the notice is only read, and the dialog closes itself
 * after this call.
 */
public final class CloseAction implements ActionListener {
    @Override
    public final void onPositiveClick() {
    }
}
