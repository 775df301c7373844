/*
 * Click listener that takes the launcher out of requester.job and launches the POST_NOTIFICATIONS
 * request.
 */
package callbacks;

import android.Manifest;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;

import com.google.android.gms.internal.measurement.Worker;

/**
 * Positive button of the notification-permission rationale: sends the permission request.
 */
public final class ConfirmClickListener implements DialogInterface.OnClickListener {
    public final Worker requester;
    public final int kind;

    public ConfirmClickListener(Worker requester, int kind) {
        this.requester = requester;
        this.kind = kind;
    }

    /**
     * The result goes to whichever callback the launcher was registered with. dialog, which and
     * kind are not used here.
     */
    @Override
    public final void onClick(DialogInterface dialog, int which) {
        ((ActivityResultLauncher) requester.job).launch(Manifest.permission.POST_NOTIFICATIONS);
    }
}
