/*
 * Receives Custom Tabs callback transactions over Binder and passes them to a SessionCallback. The
 * constructor registers this object as the local implementation of the callback descriptor and
 * creates a Handler on the main looper. onTransact runs on a Binder thread: it unpacks each call's
 * arguments from the Parcel and posts a runnable, carrying this stub and those arguments, to the
 * main thread. Transaction 7 is the only one that calls the callback directly, because its result
 * has to be written into the reply. When callback is null, every handled transaction still reads
 * its arguments and returns true, but does nothing else.
 */
package app.customtabs;

import a.CustomTabsCallback;

import L4.ParcelHelper;

import F.EventRunnable;

import N.BundleRunnable;

import R0.ResizeRunnable;

import android.net.Uri;
import android.os.Binder;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

public final class CustomTabsCallbackStub extends Binder implements CustomTabsCallback {

    /**
     * May be null, so each case below checks it before posting or calling.
     */
    public final SessionCallback callback;
    /**
     * The handler is bound to the main looper, so posted runnables run on the UI thread no matter
     * which thread built the stub.
     */
    public final Handler handler;


    public CustomTabsCallbackStub(SessionCallback callback) {
        this.callback = callback;
        // After this registration, queryLocalInterface on this binder returns the object itself
        // within the same process, so no proxy is needed.
        attachInterface(this, CustomTabsCallback.DESCRIPTOR);
        handler = new Handler(Looper.getMainLooper());
    }


    @Override
    public final IBinder asBinder() {
        return this;
    }


    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Only numbered call transactions carry an interface token. enforceInterface throws
        // SecurityException when a parcel was written for a different descriptor.
        if (code >= FIRST_CALL_TRANSACTION && code <= LAST_CALL_TRANSACTION)
            data.enforceInterface(DESCRIPTOR);
        // A descriptor query has no arguments, so it is answered here before the switch.
        if (code == INTERFACE_TRANSACTION) {
            reply.writeString(DESCRIPTOR);
            return true;
        } else {
            SessionCallback callback = this.callback;
            Handler handler = this.handler;
            switch (code) {
                case 2: {
                    int navigationEvent = data.readInt();
                    Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new EventRunnable(this, navigationEvent, extras, 7));
                    return true;
                }

                case 3: {
                    String relation = data.readString();
                    Bundle originAndScore = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new MessageRunnable(this, relation, originAndScore, 0));
                    return true;
                }

                case 4: {
                    Bundle b = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new BundleRunnable(this, b, 8, false));
                    // Only cases 4, 5 and 7 write a no-exception header into reply. The other
                    // cases leave reply empty.
                    reply.writeNoException();
                    return true;
                }

                case 5: {
                    String channel = data.readString();
                    Bundle b = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new MessageRunnable(this, channel, b, 1));
                    reply.writeNoException();
                    return true;
                }

                case 6: {
                    int relation = data.readInt();
                    Uri originAndScore = (Uri) ParcelHelper.readTypedObject(data, Uri.CREATOR);
                    // The fields are read in the order the caller wrote them: an int, a Uri, a
                    // boolean sent as an int (any nonzero value means true), then a bundle.
                    boolean result = data.readInt() != 0;
                    Bundle extras = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new ValidationRunnable(this, relation, originAndScore, result, extras));
                    return true;
                }

                case 7: {
                    String callbackName = data.readString();
                    Bundle extrasBinder = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    Bundle extras = null;
                    if (callback != null)
                        extras = callback.extraCallbackWithResult(callbackName, extrasBinder);
                    reply.writeNoException();
                    if (extras != null) {
                        // The reading side expects a presence flag: 1 followed by the bundle, or a
                        // lone 0 when the result is null.
                        reply.writeInt(1);
                        extras.writeToParcel(reply, Parcelable.PARCELABLE_WRITE_RETURN_VALUE);
                    } else {
                        reply.writeInt(0);
                    }
                    return true;
                }

                case 8: {
                    int visibilityState = data.readInt();
                    int initialHeight = data.readInt();
                    Bundle extras8 = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new ResizeRunnable(this, visibilityState, initialHeight, extras8));
                    return true;
                }

                case 9: {
                    Bundle extras9 = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new CallbackRunnable(this, extras9, 1));
                    return true;
                }

                case 10: {
                    // Five ints are read in order (x, y, width, height, state), then the bundle.
                    // Reading any pair in the wrong order would pass wrong values without any
                    // error.
                    int x = data.readInt();
                    int y = data.readInt();
                    int initialWidth = data.readInt();
                    int initialHeight = data.readInt();
                    int state = data.readInt();
                    Bundle extras10 = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new CallbackRunnable(this, x, y, initialWidth, initialHeight, state, extras10));
                    return true;
                }

                case 11: {
                    Bundle extras11 = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    // Cases 9, 11 and 12 all use CallbackRunnable. Only the trailing int (1, 3 or
                    // 0) tells them apart.
                    if (callback != null)
                        handler.post(new CallbackRunnable(this, extras11, 3));
                    return true;
                }

                case 12: {
                    Bundle extras12 = (Bundle) ParcelHelper.readTypedObject(data, Bundle.CREATOR);
                    if (callback != null)
                        handler.post(new CallbackRunnable(this, extras12, 0));
                    return true;
                }

                default:
                    // Code 1 and any code above 12 go to Binder's default handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }

}
