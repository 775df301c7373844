/*
 * Holds one Custom Tabs session: the service, the callback stub that identifies the session to the
 * service, and the component name. sendMessage posts a string with an empty bundle while holding
 * the lock, so concurrent senders reach the service one at a time, and it discards any
 * RemoteException.
 */
package app.customtabs;

import a.CustomTabsService;

import android.content.ComponentName;
import android.os.Bundle;
import android.os.RemoteException;

public final class CustomTabsSession {

    public final Object lock = new Object();
    public final CustomTabsService service;
    public final CustomTabsCallbackStub callback;
    public final ComponentName componentName;


    public CustomTabsSession(CustomTabsService service, CustomTabsCallbackStub callback, ComponentName componentName) {
        this.service = service;
        this.callback = callback;
        this.componentName = componentName;
    }


    public final void sendMessage(String message) {
        Bundle args = new Bundle();
        synchronized (lock) {
            try {
                service.postMessage(callback, message, args);
            } catch (RemoteException ignored) {
            }
        }
    }

}
