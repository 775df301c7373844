/*
 * Keeps a reference to the host whose service connection it belongs to.
 */
package app.analytics;

public final class ServiceConnectionTask {
    public final ServiceHost host;

    public ServiceConnectionTask(ServiceHost host) {
        this.host = host;
    }
}
