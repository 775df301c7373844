// Stand-in for the AndroidX browser AIDL interface ICustomTabsService, with the codes and calls used.
package a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import app.customtabs.CustomTabsCallbackStub;

public interface CustomTabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
    int NEW_SESSION = IBinder.FIRST_CALL_TRANSACTION + 2;
    int POST_MESSAGE = IBinder.FIRST_CALL_TRANSACTION + 7;

    boolean newSession(CustomTabsCallbackStub callback) throws RemoteException;

    boolean postMessage(CustomTabsCallbackStub callback, String message, Bundle extras) throws RemoteException;
}
