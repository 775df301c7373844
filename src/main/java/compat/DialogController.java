/*
 * Holds the dialog, each button's view and prepared Message, and a main-looper Handler that acts
 * on those messages.
 */
package compat;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

// A dialog's three buttons and their messages. The handler runs a button's listener (what = -1/-2/-3,
// obj = listener) and dismisses the dialog on message 1 (obj = dialog).
public final class DialogController {
    public final DialogInterface dialog;
    /**
     * Built on the main looper, so listeners and dismissals run on the UI thread whichever thread
     * sends the message.
     */
    public final Handler handler = new Handler(Looper.getMainLooper(), this::handle);
    public View buttonPositive;
    public Message buttonPositiveMessage;
    public View buttonNegative;
    public Message buttonNegativeMessage;
    public View buttonNeutral;
    public Message buttonNeutralMessage;

    public DialogController(DialogInterface dialog) {
        this.dialog = dialog;
    }

    private boolean handle(Message msg) {
        // what 1 needs a DialogInterface in obj. Any other what is passed to the listener as its
        // which argument.
        if (msg.what == 1) {
            ((DialogInterface) msg.obj).dismiss();
        } else {
            ((DialogInterface.OnClickListener) msg.obj).onClick(dialog, msg.what);
        }
        // Returning true marks the message as handled, so Handler.handleMessage is not called.
        return true;
    }
}
