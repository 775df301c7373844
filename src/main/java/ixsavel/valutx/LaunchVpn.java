/*
 * onCreate either opens the system VPN consent screen or, when permission is already held, calls
 * onActivityResult itself, so both paths meet in one handler. That handler blocks the main thread
 * in runBlocking until the toggle ends. It then reads back.activeNode to report the outcome and
 * finishes.
 */
package ixsavel.valutx;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import app.speedcheck.flow.ObserveBackContinuationKt;
import app.wireguard.config.WireGuardConfig;
import backholder.BackHolder;
import com.speedcheck.android.Back;
import config.BackConfig;
import direction.Direction;
import events.StateEvent;
import flow.FlowNode;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import model.ConnectionState;
import org.greenrobot.eventbus.EventBus;
import state.VpnState;

/**
 * Asks for the VPN permission, then toggles the tunnel through the tunnel flow: the active node
 * goes down, or else a node with pendingConfig comes up. Posts the state the device ends in.
 */
public final class LaunchVpn extends Activity {
    /**
     * Static handoff set by the starter of this activity. It is cleared on every result, so a
     * later launch cannot reuse a stale config.
     */
    public static WireGuardConfig pendingConfig;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent permission = VpnService.prepare(this);
        if (permission != null) {
            startActivityForResult(permission, 1);
        } else {
            // Permission is already held, so this path behaves as if the user accepted with
            // request code 1.
            onActivityResult(1, RESULT_OK, null);
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        Back back = (Back) BackHolder.awaitBack();
        FlowNode node = back.activeNode;
        // An active node comes first, so a launch while connected toggles that node down.
        // pendingConfig builds a new node only when nothing is active.
        if (node == null && pendingConfig != null) {
            node = new FlowNode(new BackConfig(pendingConfig));
        }
        pendingConfig = null;
        // If permission was declined or there is nothing to toggle, the flow is skipped, but the
        // current state is still posted below.
        if (resultCode == RESULT_OK && node != null) {
            // Effectively-final copy that the lambda can capture.
            FlowNode target = node;
            try {
                BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, continuation) -> ObserveBackContinuationKt.observe(target, Direction.TOGGLE, continuation));
            } catch (Exception ignored) {
                // The state below is what the device holds after the failure.
            }
        }
        // VpnState and the posted event both come from this one read, so they always agree.
        boolean up = back.activeNode != null;
        VpnState.disconnected = !up;
        EventBus.getDefault().post(new StateEvent(up ? ConnectionState.CONNECTED : ConnectionState.DISCONNECTED));
        finish();
    }
}
