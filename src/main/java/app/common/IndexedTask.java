/*
 * Runs a step chosen by kind against its target.
 */
package app.common;

import app.analytics.ServiceHost;

public final class IndexedTask implements Runnable {
    public final int kind;
    public final Object target;

    public IndexedTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // 13: the service connection was lost, so the host drops its service.
        if (kind == 13) {
            ((ServiceHost) target).service = null;
        }
    }
}
