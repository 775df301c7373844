/*
 * Ties ClearTextEndIcon's fade to the content of an EditText.
 */
package endicons;

import android.view.View;
import android.widget.EditText;

import app.textfield.ClearTextEndIcon;

// The clear-text end icon of a field: shown only while the field has text.
public final class ClearTextIcon extends ClearTextEndIcon {
    public final EditText editText;

    public ClearTextIcon(EditText editText, View iconView) {
        super(iconView);
        this.editText = editText;
    }

    public final void refreshIconState() {
        // An empty field fades the icon out and hides it. Any text, even one typed character,
        // fades it in.
        animateIcon(editText.length() > 0);
    }
}
