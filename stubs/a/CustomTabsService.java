// Stand-in for the AndroidX browser AIDL interface ICustomTabsService, with the codes of the calls used.
package a;

import android.os.IBinder;
import android.os.IInterface;

public interface CustomTabsService extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsService";
    int NEW_SESSION = IBinder.FIRST_CALL_TRANSACTION + 2;
    int POST_MESSAGE = IBinder.FIRST_CALL_TRANSACTION + 7;
}
