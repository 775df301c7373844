/*
 * Static counter that starts at 0 in each process; the increment is not atomic.
 */
package config;

// Counts taps on VcA's action button.
public final class AppInfo {
    public static int actionCount;

    public static void recordAction() {
        actionCount++;
    }
}
