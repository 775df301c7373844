/*
 * Tests the connect and disconnect flow started from the connection icon on HoA. open starts a
 * ConfigServer with the given address pool, stores one wireguard entry named "A" that points at
 * it, stores the chosen name and sets up HoA. tap clicks the icon and confirms any notice dialog
 * that the click opened. launchVpn waits until HoA starts LaunchVpn and then grants the VPN
 * permission it asks for. Each outcome is read from the status text, the latest toast and the
 * static VpnState.disconnected.
 */
package ixsavel.valutx.uis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.TextView;

import app.ui.listeners.DialogCallbacks;
import com.speedcheck.android.Back;
import config.Settings;
import ixsavel.valutx.LaunchVpn;
import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;
import models.ServerEntry;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import prefs.AppPrefs;
import server.ConfigServer;
import speed.SpeedMonitor;
import state.VpnState;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class ConnectTest {
    private ConfigServer server;
    private ActivityController<HoA> controller;
    private HoA home;

    @Before
    public void setUp() {
        // VpnState and SpeedMonitor are static and outlive each activity, so every test starts
        // disconnected with a fresh Back.
        VpnState.disconnected = true;
        SpeedMonitor.back = new Back();
    }

    @After
    public void tearDown() throws Exception {
        // Every test must call open, because tearDown uses both of the fields that open sets.
        controller.pause().stop().destroy();
        server.close();
    }

    // Stores the stand-in server as the entry of location "A", chooses `chosen`, opens HoA.
    private void open(String chosen, String... pool) throws Exception {
        // open("A") passes an empty pool; emptyAnswerEndsDisconnected expects that to end in the
        // disconnected state.
        server = new ConfigServer(pool);
        ServerEntry entry = new ServerEntry();
        entry.name = "A";
        entry.host = "127.0.0.1";
        entry.port = String.valueOf(server.port);
        entry.protocol = "wireguard";
        ArrayList<ServerEntry> entries = new ArrayList<>();
        entries.add(entry);
        AppPrefs.getInstance().putList(StringDecoder.decode(-264767698031575L), entries);
        // The chosen name need not match an entry: open("B") gives a choice with no stored server,
        // which noServerEndsDisconnected relies on.
        AppPrefs.getInstance().putString(Settings.KEY, chosen);
        controller = Robolectric.buildActivity(HoA.class).setup();
        home = controller.get();
    }

    // Taps the connection icon and accepts the notice when it shows.
    private void tap() {
        // Comparing against the dialog seen before the click means only a dialog opened by this
        // tap is confirmed, never an older one again.
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        home.findViewById(2131230975).performClick();
        ShadowLooper.idleMainLooper();
        AlertDialog notice = ShadowAlertDialog.getLatestAlertDialog();
        if (notice != null && notice != before) {
            notice.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        }
    }

    /**
     * Polls up to 500 times, sleeping 10 ms and idling the main looper each time, which gives
     * background work about five seconds to post its result before the assertion.
     */
    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue(done.getAsBoolean());
    }

    // Runs the LaunchVpn that HoA starts, granting the VPN permission it asks for.
    private void launchVpn() throws InterruptedException {
        // The one-element array lets the lambda keep the LaunchVpn intent; any other started
        // intents taken from the queue meanwhile are dropped.
        Intent[] launch = new Intent[1];
        waitFor(() -> {
            Intent next = shadowOf(home).getNextStartedActivity();
            if (next != null && next.getComponent() != null && LaunchVpn.class.getName().equals(next.getComponent().getClassName())) {
                launch[0] = next;
            }
            return launch[0] != null;
        });
        LaunchVpn vpn = Robolectric.buildActivity(LaunchVpn.class, launch[0]).setup().get();
        // LaunchVpn's own next started activity is the permission request, and answering it with
        // RESULT_OK lets it go on.
        shadowOf(vpn).receiveResult(shadowOf(vpn).getNextStartedActivity(), Activity.RESULT_OK, null);
    }

    private void assertStatus(int text) {
        assertEquals(home.getString(text), ((TextView) home.findViewById(2131231273)).getText().toString());
    }

    @Test
    public void tapConnectsAndSecondTapDisconnects() throws Exception {
        open("A", "127.0.0.1/32");
        tap();
        launchVpn();
        assertStatus(2131755268);
        assertFalse(VpnState.disconnected);

        tap();
        // 400 ms of simulated time lets delayed main-thread work from the second tap run before
        // LaunchVpn is awaited again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        launchVpn();
        assertStatus(2131755270);
        assertTrue(VpnState.disconnected);
    }

    @Test
    public void emptyAnswerEndsDisconnected() throws Exception {
        open("A");
        tap();
        waitFor(() -> home.getString(2131755293).equals(ShadowToast.getTextOfLatestToast()));
        assertStatus(2131755270);
    }

    @Test
    public void badConfigEndsDisconnected() throws Exception {
        open("A", "127.0.0.1/32");
        // The click goes around tap, and the config is fed straight into DialogCallbacks with code
        // 2; this config is expected to be refused with a toast, and the status must return to
        // disconnected.
        home.findViewById(2131230975).performClick();
        new DialogCallbacks(home, 2).accept("[Interface]\nPrivateKey = AQEB\n");
        ShadowLooper.idleMainLooper();
        assertEquals(home.getString(2131755294), ShadowToast.getTextOfLatestToast());
        assertStatus(2131755270);
    }

    @Test
    public void noServerEndsDisconnected() throws Exception {
        open("B", "127.0.0.1/32");
        tap();
        assertEquals(home.getString(2131755155), ShadowToast.getTextOfLatestToast());
        assertStatus(2131755270);
    }

    @Test
    public void offlineShowsItsMessage() throws Exception {
        open("A", "127.0.0.1/32");
        // A null active network makes the device look offline; the connect request must stay
        // pending and the state must stay disconnected.
        shadowOf((ConnectivityManager) home.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        tap();
        assertEquals(home.getString(2131755154), ShadowToast.getTextOfLatestToast());
        assertTrue(home.connectionStatusHolder.pendingConnect);
        assertTrue(VpnState.disconnected);
    }
}
