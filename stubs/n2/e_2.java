// Stand-in for Play In-App Update's AppUpdateManager: a() always answers "no update available".
package n2;

import L1.p_2;
import billing.BillingResult;
import billing.FlowLauncher;

public final class e_2 extends FlowLauncher {
    public final p_2 a() {
        return new p_2(new BillingResult());
    }
}
