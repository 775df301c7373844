// Stand-in for the AndroidX browser AIDL interface ICustomTabsCallback.
package a;

import android.os.IInterface;

public interface CustomTabsCallback extends IInterface {
    String DESCRIPTOR = "android.support.customtabs.ICustomTabsCallback";
}
