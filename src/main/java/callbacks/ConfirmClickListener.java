package callbacks;

import android.content.DialogInterface;

import com.google.android.gms.internal.measurement.T1_2;

/**
 * Positive button of the notification-permission rationale: sends the permission request.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final T1_2 requester;
    public final int kind;

    public ConfirmClickListener(T1_2 requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((d.h) requester.r).a("android.permission.POST_NOTIFICATIONS");
    }
}
