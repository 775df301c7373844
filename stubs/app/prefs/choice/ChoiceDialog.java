// Stand-in for the preferencex simple-menu dialog: a Dialog that holds the preference it edits.
package app.prefs.choice;

import android.app.Dialog;
import android.content.Context;

public class ChoiceDialog extends Dialog {
    public Holder holder;

    public ChoiceDialog(Context context) {
        super(context);
    }

    public static final class Holder {
        public Object preference;
    }
}
