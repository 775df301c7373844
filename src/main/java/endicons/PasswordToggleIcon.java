/*
 * Reflects a password field's visibility on its end icon. refreshIconState marks the icon
 * activated exactly when no PasswordTransformationMethod masks the text.
 */
package endicons;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

// The password end icon: activated while the password is shown in plain text.
public final class PasswordToggleIcon {
    public final EditText textField;
    public final View iconView;

    public PasswordToggleIcon(EditText textField, View iconView) {
        this.textField = textField;
        this.iconView = iconView;
    }

    /**
     * Nothing in this class watches the field, so call this again after the transformation method
     * changes.
     */
    public final void refreshIconState() {
        iconView.setActivated(!(textField.getTransformationMethod() instanceof PasswordTransformationMethod));
    }
}
