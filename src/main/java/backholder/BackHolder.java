/*
 * Returns whatever SpeedMonitor.back holds when called; nothing here waits for it to be set.
 */
package backholder;

import speed.SpeedMonitor;

// Gives the tunnel flow the tunnel device, the one whose counters SpeedMonitor reads.
public final class BackHolder {
    public static Object awaitBack() {
        return SpeedMonitor.back;
    }
}
