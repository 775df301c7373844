/*
 * onTraffic puts bytesIn into the event's first field and bytesOut into its second.
 */
package monitoring;

import app.ui.BaseActivity;
import callbacks.AdapterCallback;
import com.speedcheck.android.Back;
import events.TrafficEvent;

// Told by the tunnel device when its byte counters change; posts them as a TrafficEvent.
public final class SpeedListener {
    public AdapterCallback callback;

    public final void onTraffic(Back back) {
        BaseActivity.postEvent(new TrafficEvent(back.bytesIn, back.bytesOut));
    }
}
