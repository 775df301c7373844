/*
 * Stores the pending report and its scheduled task side by side for whoever sends the report.
 */
package app.analytics;

import com.google.android.gms.internal.measurement.Worker;

// The report waiting to be sent and the task scheduled to send it.
public final class ReportScheduler {
    public Worker pendingReport;
    public Object scheduledTask;
}
