/*
 * Opens and closes an AutoCompleteTextView's dropdown from its end icon, and keeps the icon's
 * checked state in step with the popup.
 */
package endicons;

import android.view.View;
import android.widget.AutoCompleteTextView;

import app.textfield.DropdownEndIcon;

// The dropdown end icon of a field: a click shows or hides the dropdown.
public final class ToggleIcon extends DropdownEndIcon {
    public ToggleIcon(AutoCompleteTextView autoCompleteView, View iconView) {
        super(autoCompleteView, iconView);
    }

    public final void toggle() {
        if (autoCompleteView.isPopupShowing()) {
            autoCompleteView.dismissDropDown();
        } else {
            autoCompleteView.requestFocus();
            autoCompleteView.showDropDown();
        }
        // The popup state is read back rather than assumed from the branch taken, so dropdownShown
        // and the checked state match the screen even if showing did not take effect.
        dropdownShown = autoCompleteView.isPopupShowing();
        setChecked(dropdownShown);
    }
}
