/*
 * Concrete factory that the service connection creates when it binds. It adds nothing to its
 * parent.
 */
package app.customtabs;

import a.CustomTabsService;

import android.content.ComponentName;

public final class ServiceSession extends CustomTabsSessionFactory {

    public ServiceSession(CustomTabsService service, ComponentName componentName) {
        super(service, componentName);
    }

}
