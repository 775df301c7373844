/*
 * Carries two tunnel byte counts and formats any count as a value plus a binary unit, chosen by
 * scale.
 */
package events;

import java.util.Locale;

/**
 * Two byte counts of the tunnel. Each is shown as a number and a unit: 1536 gives "1.5" and "KB".
 */
public final class TrafficEvent {
    private static final String[] UNITS = {"B", "KB", "MB", "GB", "TB"};

    public final long first;
    public final long second;

    public TrafficEvent(long first, long second) {
        this.first = first;
        this.second = second;
    }

    private static int scale(long bytes) {
        int e = 0;
        // Climbs while bytes reach the next power of 1024, capped at TB. For example, 1048576
        // passes 1024 (e=1) and 1048576 (e=2), then fails 1073741824, so it shows as MB.
        while (e < UNITS.length - 1 && bytes >= 1024L << (10 * e)) {
            e++;
        }
        return e;
    }

    public static String formatValue(long bytes) {
        int e = scale(bytes);
        // Below 1024 the count is printed whole, with negatives shown as 0. Otherwise it gets one
        // decimal in the US locale, so the separator is always a point.
        return e == 0 ? String.valueOf(Math.max(bytes, 0)) : String.format(Locale.US, "%.1f", bytes / Math.pow(1024, e));
    }

    public static String formatUnit(long bytes) {
        return UNITS[scale(bytes)];
    }
}
