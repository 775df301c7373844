// Stand-in for Play In-App Update's startUpdateFlowForResult: starts the update's intent for a result.
package billing;

import android.app.Activity;
import android.content.IntentSender;

import com.google.android.play.core.appupdate.AppUpdateInfo;

public class FlowLauncher {
    public static void launch(AppUpdateInfo updateInfo, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        // Only an immediate update is started, and nothing happens without its intent; the library
        // method takes an update type and returns whether the flow started.
        if (updateInfo.immediateUpdateIntent != null) {
            activity.startIntentSenderForResult(updateInfo.immediateUpdateIntent.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
