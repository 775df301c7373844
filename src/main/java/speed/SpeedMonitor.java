/*
 * Static holders created when the class loads. back is a mutable static that others may replace.
 */
package speed;

import com.speedcheck.android.Back;

// Holds the tunnel device; its byte counters are the traffic readings.
public final class SpeedMonitor {
    public static final SpeedMonitor INSTANCE = new SpeedMonitor();
    public static Back back = new Back();
}
