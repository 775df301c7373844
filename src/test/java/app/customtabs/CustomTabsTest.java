/*
 * Tests both binder directions of the custom tabs classes. The first test feeds a hand-written
 * Binder to a service connection and records what the proxy sends to it. The second pushes
 * hand-built parcels into CustomTabsCallbackStub and records which SessionCallback method each
 * transaction code reaches. Calls arriving at the stub are posted to the main looper, except the
 * one with a result, which answers within the transaction.
 */
package app.customtabs;

import static org.junit.Assert.*;

import a.CustomTabsCallback;
import a.CustomTabsService;
import a.CustomTabsServiceProxy;
import android.content.ComponentName;
import android.net.Uri;
import android.os.*;
import java.util.*;
import L4.ParcelHelper;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class CustomTabsTest {

    @Test
    public void sessionThroughProxyReachesTheService() {
        List<Object> got = new ArrayList<>();
        Binder service = new Binder() {
            @Override
            protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
                // enforceInterface throws on a wrong descriptor token, so reaching the next line
                // shows that the proxy wrote the CustomTabsService token first.
                data.enforceInterface(CustomTabsService.DESCRIPTOR);
                got.add(data.readStrongBinder());
                if (code == CustomTabsService.POST_MESSAGE) {
                    got.add(data.readString());
                    // Records whether a non-null typed Bundle followed the message string.
                    got.add(ParcelHelper.readTypedObject(data, Bundle.CREATOR) != null);
                }
                reply.writeNoException();
                // Every call gets a normal reply header and a result int of 1.
                reply.writeInt(1);
                return true;
            }
        };
        ServiceSession[] connected = new ServiceSession[1];
        CustomTabsServiceConnection connection = new CustomTabsServiceConnection() {
            public void onCustomTabsServiceConnected(ServiceSession session) { connected[0] = session; }
            public void onServiceDisconnected(ComponentName name) { }
        };
        ComponentName name = new ComponentName("p", "p.S");
        // The connection throws IllegalStateException on connect until appContext is set.
        assertThrows(IllegalStateException.class, () -> connection.onServiceConnected(name, service));
        connection.appContext = RuntimeEnvironment.getApplication();
        connection.onServiceConnected(name, service);
        assertTrue(connected[0].service instanceof CustomTabsServiceProxy);

        CustomTabsSession session = connected[0].newSession(new SessionCallback());
        session.sendMessage("hi");
        // Two transactions arrive: session creation sends only the callback binder, then
        // postMessage sends the callback again, "hi" and a non-null Bundle.
        assertEquals(Arrays.asList(session.callback, session.callback, "hi", true), got);
    }

    /**
     * A bundle tagged with n, so each logged callback shows which transaction delivered it.
     */
    static Bundle b(int n) {
        Bundle b = new Bundle();
        b.putInt("n", n);
        return b;
    }

    // Writes the token and the values as the provider would, then sends them to the stub.
    static Parcel send(IBinder stub, int code, Object... values) throws RemoteException {
        Parcel data = Parcel.obtain(), reply = Parcel.obtain();
        data.writeInterfaceToken(CustomTabsCallback.DESCRIPTOR);
        // Integers and Strings are written bare; any other value is taken as a Parcelable and
        // written after a 1 marker, as the typed-object convention requires.
        for (Object v : values) {
            if (v instanceof Integer) data.writeInt((Integer) v);
            else if (v instanceof String) data.writeString((String) v);
            else { data.writeInt(1); ((Parcelable) v).writeToParcel(data, 0); }
        }
        // The assert fails if the stub reports the code as unhandled.
        assertTrue(stub.transact(code, data, reply, 0));
        // Rewinds the reply so the caller reads it from the start.
        reply.setDataPosition(0);
        return reply;
    }

    @Test
    public void stubDispatchesEachCode() throws Exception {
        List<String> calls = new ArrayList<>();
        CustomTabsCallbackStub stub = new CustomTabsCallbackStub(new SessionCallback() {
            void log(Object... v) { calls.add(Arrays.toString(v)); }
            public void onNavigationEvent(int e, Bundle x) { log("nav", e, x.getInt("n")); }
            public void extraCallback(String s, Bundle x) { log("extra", s, x.getInt("n")); }
            public Bundle extraCallbackWithResult(String s, Bundle x) { log("res", s, x.getInt("n")); return b(70); }
            public void onMessageChannelReady(Bundle x) { log("ready", x.getInt("n")); }
            public void onPostMessage(String s, Bundle x) { log("post", s, x.getInt("n")); }
            public void onRelationshipValidationResult(int r, Uri u, boolean ok, Bundle x) { log("valid", r, u, ok, x.getInt("n")); }
            public void onActivityResized(int h, int w, Bundle x) { log("resize", h, w, x.getInt("n")); }
            public void onWarmupCompleted(Bundle x) { log("warm", x.getInt("n")); }
            public void onActivityLayout(int l, int t, int r, int bo, int s, Bundle x) { log("layout", l, t, r, bo, s, x.getInt("n")); }
            public void onMinimized(Bundle x) { log("min", x.getInt("n")); }
            public void onUnminimized(Bundle x) { log("unmin", x.getInt("n")); }
        });
        send(stub, 2, 5, b(2));
        send(stub, 3, "rel", b(3));
        send(stub, 4, b(4));
        send(stub, 5, "msg", b(5));
        // Code 6 takes an int, a Uri, an int and a Bundle; the second 1 is read as the boolean, so
        // the log shows true.
        send(stub, 6, 1, Uri.parse("https://a.test"), 1, b(6));
        Parcel reply = send(stub, 7, "name", b(7));
        send(stub, 8, 10, 20, b(8));
        send(stub, 9, b(9));
        send(stub, 10, 1, 2, 3, 4, 5, b(10));
        send(stub, 11, b(11));
        send(stub, 12, b(12));
        // Code 7 answers at once with the callback's bundle; the rest wait for the main looper.
        assertEquals("[[res, name, 7]]", calls.toString());
        // readException consumes the reply header before the typed Bundle can be read.
        reply.readException();
        // 70 is the bundle the callback returned, so the result travelled back through the reply.
        assertEquals(70, ((Bundle) ParcelHelper.readTypedObject(reply, Bundle.CREATOR)).getInt("n"));
        // Idling runs the posted callbacks in the order their codes were sent.
        ShadowLooper.idleMainLooper();
        assertEquals("[[res, name, 7], [nav, 5, 2], [extra, rel, 3], [ready, 4], [post, msg, 5], "
                + "[valid, 1, https://a.test, true, 6], [resize, 10, 20, 8], [warm, 9], "
                + "[layout, 1, 2, 3, 4, 5, 10], [min, 11], [unmin, 12]]", calls.toString());

        // A Binder stub answers INTERFACE_TRANSACTION with its descriptor string.
        assertEquals(CustomTabsCallback.DESCRIPTOR, send(stub, IBinder.INTERFACE_TRANSACTION).readString());
    }
}
