/*
 * Wraps a Runnable so the work runs only when perform() is called.
 */
package app.analytics;

public final class MeasurementTask {
    public final Runnable work;

    public MeasurementTask(Runnable work) {
        this.work = work;
    }

    public final void perform() {
        work.run();
    }
}
