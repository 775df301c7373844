/*
 * Does nothing on the positive click, because the dialog itself closes the notice. The kind stays
 * stored.
 */
package actions;

import app.dialog.ActionListener;

// Positive button of BPA's second-switch notice (kind 14): the notice only needs acknowledging, and
// MessageDialog dismisses itself after this call.
public final class ClickAction implements ActionListener {
    public final int kind;

    public ClickAction(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onPositiveClick() {
    }
}
