/*
 * Stores the scheduler handler and the bound service, if there is one.
 */
package app.analytics;

import android.os.Handler;

// A bound service's host: its scheduler and the service while connected.
public final class ServiceHost {
    public final Handler scheduler;
    /**
     * Null while no service is connected. IndexedTask kind 13 resets it to null when the
     * connection drops.
     */
    public Object service;

    public ServiceHost(Handler scheduler) {
        this.scheduler = scheduler;
    }
}
