/*
 * One listener class serves three targets, chosen by type: types 0 and 1 handle two toggles on a
 * BPA screen, and any other type forwards to a Chip's internal listener. Turning a BPA toggle on
 * shows an info dialog with no cancel button and stores true under that toggle's preference key.
 * Turning it off stores false. The two keys are linked: clearing the first option also clears the
 * second, but setting the second does not touch the first.
 */
package app.ui.listeners;

import actions.ClickAction;
import actions.DismissAction;

import prefs.AppPrefs;

import android.view.KeyEvent;
import android.widget.CompoundButton;

import com.google.android.material.chip.Chip;

import app.dialog.MessageDialog;
import ixsavel.valutx.uis.BPA;
import strings.StringDecoder;

public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    /**
     * type picks the branch in onCheckedChanged, and target is cast to BPA for types 0 and 1 and
     * to Chip otherwise, so a mismatched pair fails with ClassCastException.
     */
    public final int type;
    public final KeyEvent.Callback target;

    @Override // android.widget.CompoundButton.OnCheckedChangeListener
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
        KeyEvent.Callback callback = this.target;
        switch (this.type) {
            case 0:
                BPA bpa = (BPA) callback;
                bpa.getClass();
                // The dialog is informational only; the preference is written right after show()
                // returns, without waiting for the user to dismiss it.
                if (z) {
                    MessageDialog messageDialog = new MessageDialog(bpa.current);
                    messageDialog.title = bpa.getString(2131755084);
                    messageDialog.message = bpa.getString(2131755083);
                    messageDialog.cancelVisible = false;
                    messageDialog.listener = new DismissAction(13);
                    messageDialog.show();
                    AppPrefs.getInstance().putBoolean(StringDecoder.decode(-280500163236823L), true);
                    return;
                } else {
                    // Turning the first option off also forces the second off, both in preferences
                    // and in both switches on the screen.
                    AppPrefs.getInstance().putBoolean(StringDecoder.decode(-280500163236823L), false);
                    AppPrefs.getInstance().putBoolean(StringDecoder.decode(-280362724283351L), false);
                    ((BPA) callback).firstSwitch.setChecked(false);
                    ((BPA) callback).secondSwitch.setChecked(false);
                    return;
                }
            case 1:
                BPA bpa2 = (BPA) callback;
                bpa2.getClass();
                if (z) {
                    MessageDialog messageDialog2 = new MessageDialog(bpa2.current);
                    messageDialog2.title = bpa2.getString(2131755084);
                    messageDialog2.message = bpa2.getString(2131755082);
                    messageDialog2.cancelVisible = false;
                    messageDialog2.listener = new ClickAction(14);
                    messageDialog2.show();
                    // Only the second option's key is written here; the first option's key keeps
                    // whatever value it had.
                    AppPrefs.getInstance().putBoolean(StringDecoder.decode(-280362724283351L), true);
                    return;
                } else {
                    AppPrefs.getInstance().putBoolean(StringDecoder.decode(-280362724283351L), false);
                    return;
                }
            default:
                // Any type other than 0 or 1 lands here and relays the event to the Chip's own
                // listener, doing nothing when none is set.
                Chip chip = (Chip) callback;
                CompoundButton.OnCheckedChangeListener onCheckedChangeListener = chip.onCheckedChangeListenerInternal;
                if (onCheckedChangeListener != null) {
                    onCheckedChangeListener.onCheckedChanged(compoundButton, z);
                    return;
                }
                return;
        }
    }

    public CheckedChangeListener(KeyEvent.Callback callback, int i) {
        this.type = i;
        this.target = callback;
    }
}
