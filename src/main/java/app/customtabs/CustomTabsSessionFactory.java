/*
 * Finds a package that offers a Custom Tabs service and opens sessions on a bound service.
 * findCustomTabsPackage checks only the package that resolves a plain http VIEW intent. newSession
 * creates a callback stub, registers it with the service, and returns a session only if the
 * service accepts the stub.
 */
package app.customtabs;

import a.CustomTabsService;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Build;
import android.os.RemoteException;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

public abstract class CustomTabsSessionFactory {

    public final CustomTabsService service;
    public final ComponentName componentName;

    public CustomTabsSessionFactory(CustomTabsService customTabsService, ComponentName componentName) {
        service = customTabsService;
        this.componentName = componentName;
    }


    public static String findCustomTabsPackage(Context context) {
        PackageManager pm = context.getPackageManager();
        List<String> packages = new ArrayList<>();
        // The list holds at most this one package, so the loop below checks no more than one
        // candidate.
        ResolveInfo info = pm.resolveActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://")), 0);
        if (info != null)
            packages.add(info.activityInfo.packageName);
        Intent intent = new Intent("android.support.customtabs.action.CustomTabsService");
        for (String packageName : packages) {
            intent.setPackage(packageName);
            info = pm.resolveService(intent, 0);
            if (info != null)
                return packageName;
        }
        // From API level R, package visibility rules can hide other apps from these queries, so
        // the warning points to a manifest queries element.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R)
            Log.w("CustomTabsClient", "Unable to find any Custom Tabs packages, you may need to add a <queries> element to your manifest. See the docs for CustomTabsClient#getPackageName.");
        return null;
    }


    public final CustomTabsSession newSession(SessionCallback callback) {
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(callback);
        CustomTabsSession session = null;
        try {
            // A false reply and a RemoteException both leave session null, so callers must check
            // the result.
            if (service.newSession(stub)) {
                session = new CustomTabsSession(service, stub, componentName);
            }
        } catch (RemoteException e) {
            // No need to do anything.
        }
        return session;
    }

}
