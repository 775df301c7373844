/*
 * Callback that receives a Status once it is ready.
 */
package app.requirement;

import B0.Status;

public interface StatusCallback {

    void onStatusReady(Status status);

}
