// Stand-in for an AIDL interface: a handle on a (possibly remote) binder.
package binding;

import android.os.IBinder;
import android.os.IInterface;

public class RemoteHandle implements IInterface {
    public static final String DESCRIPTOR = "binding.RemoteHandle";
    public final IBinder remote;

    public RemoteHandle(IBinder remote) {
        this.remote = remote;
    }

    @Override
    public IBinder asBinder() {
        return remote;
    }
}
