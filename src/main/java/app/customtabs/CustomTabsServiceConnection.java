/*
 * Turns the IBinder from a service bind into a CustomTabsService and gives subclasses a
 * ServiceSession built from that service and the component name. appContext must be set before the
 * connection fires, or onServiceConnected throws IllegalStateException.
 */
package app.customtabs;

import a.CustomTabsService;
import a.CustomTabsServiceProxy;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.os.IInterface;

public abstract class CustomTabsServiceConnection implements ServiceConnection {

    public Context appContext;


    @Override
    public final void onServiceConnected(ComponentName name, IBinder service) {
        if (appContext == null)
            throw new IllegalStateException("Custom Tabs Service connected before an applicationcontext has been provided.");
        CustomTabsService cs;
        if (service == null) {
            // A null binder still produces a session, but its service is null.
            cs = null;
        } else {
            // In the same process this returns the implementation itself. Otherwise it returns
            // something that is not a CustomTabsService, so the raw binder is wrapped in a proxy.
            IInterface local = service.queryLocalInterface(CustomTabsService.DESCRIPTOR);
            if (local instanceof CustomTabsService) {
                cs = (CustomTabsService) local;
            } else {
                // Remote service: wrap the binder in a proxy
                CustomTabsServiceProxy proxy = new CustomTabsServiceProxy();
                proxy.remote = service;
                cs = proxy;
            }
        }
        onCustomTabsServiceConnected(new ServiceSession(cs, name));
    }


    public abstract void onCustomTabsServiceConnected(ServiceSession session);

}
