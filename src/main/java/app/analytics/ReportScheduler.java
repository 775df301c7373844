package app.analytics;

import com.google.android.gms.internal.measurement.T1_2;

// The report waiting to be sent and the task scheduled to send it.
public final class ReportScheduler {
    public T1_2 pendingReport;
    public Object scheduledTask;
}
