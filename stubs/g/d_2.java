// Stand-in for AppCompat's AlertController.AlertParams: title, message and the two buttons.
package g;

import android.content.DialogInterface;

public final class d_2 {
    public CharSequence d;
    public CharSequence f;
    public CharSequence g;
    public DialogInterface.OnClickListener h;
    public CharSequence i;
    public DialogInterface.OnClickListener j;
}
