// Stand-in for Material's MaterialAlertDialogBuilder: r holds the params, f() creates the dialog.
package X1;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;

import g.d_2;

public final class b_2 {
    public final Context context;
    public final d_2 r = new d_2();

    public b_2(Context context) {
        this.context = context;
    }

    public final Dialog f() {
        return new AlertDialog.Builder(context)
                .setTitle(r.d)
                .setMessage(r.f)
                .setPositiveButton(r.g, r.h)
                .setNegativeButton(r.i, r.j)
                .create();
    }
}
