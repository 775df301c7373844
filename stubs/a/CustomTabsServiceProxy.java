// Stand-in for the AndroidX browser ICustomTabsService proxy: marshals calls into transactions on remote.
package a;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import app.customtabs.CustomTabsCallbackStub;

public final class CustomTabsServiceProxy implements CustomTabsService {
    public IBinder remote;

    @Override
    public final IBinder asBinder() {
        return remote;
    }

    public final boolean newSession(CustomTabsCallbackStub callback) throws RemoteException {
        return call(NEW_SESSION, callback, null, null, false);
    }

    public final boolean postMessage(CustomTabsCallbackStub callback, String message, Bundle extras) throws RemoteException {
        return call(POST_MESSAGE, callback, message, extras, true);
    }

    // Writes the interface token, the callback binder and, for postMessage, the message and a
    // typed Bundle (presence flag first); the reply is an exception header and an int result.
    private boolean call(int code, IBinder callback, String message, Bundle extras, boolean withMessage) throws RemoteException {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken(DESCRIPTOR);
            data.writeStrongBinder(callback);
            if (withMessage) {
                data.writeString(message);
                if (extras != null) {
                    data.writeInt(1);
                    extras.writeToParcel(data, 0);
                } else {
                    data.writeInt(0);
                }
            }
            remote.transact(code, data, reply, 0);
            reply.readException();
            return reply.readInt() != 0;
        } finally {
            reply.recycle();
            data.recycle();
        }
    }
}
