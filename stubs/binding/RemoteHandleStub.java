// Stand-in for an AIDL Stub's asInterface: the local handle when the binder is in this process, else a wrapper.
package binding;

import android.os.IBinder;
import android.os.IInterface;

public final class RemoteHandleStub {
    public static RemoteHandle fromBinder(IBinder binder) {
        if (binder == null) return null;
        IInterface local = binder.queryLocalInterface(RemoteHandle.DESCRIPTOR);
        return local instanceof RemoteHandle ? (RemoteHandle) local : new RemoteHandle(binder);
    }
}
