// Stand-in for Play In-App Update's startUpdateFlowForResult: starts the update's intent for a result.
package billing;

import android.app.Activity;
import android.content.IntentSender;

public class FlowLauncher {
    public static void launch(BillingResult result, Activity activity, int requestCode)
            throws IntentSender.SendIntentException {
        if (result.intent != null) {
            activity.startIntentSenderForResult(result.intent.getIntentSender(), requestCode, null, 0, 0, 0);
        }
    }
}
