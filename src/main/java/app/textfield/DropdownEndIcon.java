/*
 * Holds an AutoCompleteTextView, its icon view and two flags; setChecked keeps checked and the
 * icon's rotation in step.
 */
package app.textfield;

import android.view.View;
import android.widget.AutoCompleteTextView;

// A text field's dropdown end icon: checked (arrow turned up) while the dropdown shows.
public class DropdownEndIcon {
    public final AutoCompleteTextView autoCompleteView;
    public final View iconView;
    public boolean checked;
    public boolean dropdownShown;

    public DropdownEndIcon(AutoCompleteTextView autoCompleteView, View iconView) {
        this.autoCompleteView = autoCompleteView;
        this.iconView = iconView;
    }

    public final void setChecked(boolean checked) {
        this.checked = checked;
        // 180 degrees turns the arrow upside down, and unchecking restores 0. dropdownShown is
        // left untouched here.
        iconView.setRotation(checked ? 180f : 0f);
    }
}
