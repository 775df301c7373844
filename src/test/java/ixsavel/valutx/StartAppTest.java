/*
 * Drives a full cold start under Robolectric and checks that it ends on HoA. It stores one server
 * entry that points at a ConfigServer on the loopback address, then launches the app's launcher
 * intent twice. launchToMain starts each screen synchronously and prints it. It then keeps idling
 * in one-second steps and starting whatever activity the previous screen requested, until a screen
 * whose simple class name is HoA appears. The first launch must show the splash panel and the
 * second must not, so both calls must run in this order inside one test.
 */
package ixsavel.valutx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;

import config.Settings;
import models.ServerEntry;
import prefs.AppPrefs;
import server.ConfigServer;
import strings.StringDecoder;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start: runs the app as a launcher does, follows each screen it opens and prints the texts
 * each one shows. Its only preparation is the stored server, pointed at the config-server stand-in
 * on 127.0.0.1.
 */
@RunWith(RobolectricTestRunner.class)
public final class StartAppTest {

    @Test
    public void launcherStartReachesTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Try-with-resources keeps the server open across both launches and closes it at the end;
        // its port is copied into the entry before anything is launched.
        try (ConfigServer server = new ConfigServer("10.7.0.2/32")) {
            ServerEntry entry = new ServerEntry();
            entry.name = app.getString(2131755264);
            entry.host = "127.0.0.1";
            entry.port = String.valueOf(server.port);
            entry.protocol = "tcp";
            ArrayList<ServerEntry> entries = new ArrayList<>();
            entries.add(entry);
            // The entry list and the chosen name are stored before the first launch so the screens
            // can read them when they start; the chosen-name key holds exactly the entry's name.
            AppPrefs.getInstance().putList(StringDecoder.decode(-264767698031575L), entries);
            ((SharedPreferences) AppPrefs.getInstance().delegate).edit().putString(Settings.KEY, entry.name).apply();

            // The first launch waits behind the splash panel until its start button is tapped; the
            // second goes straight on.
            assertTrue(launchToMain(app));
            assertFalse(launchToMain(app));
        }
    }

    // Starts the launcher intent and follows each started screen to HoA; tells whether the splash
    // showed its panel.
    private static boolean launchToMain(Application app) {
        // This is the same intent a launcher sends; startActivitySync returns only once the first
        // screen has been created and resumed.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = InstrumentationRegistry.getInstrumentation().startActivitySync(launch);
        String last = print(screen);
        // Visibility is read after print has idled the main looper, so the panel state reflects
        // the screen after its first pending work has run.
        boolean panel = screen.findViewById(2131231019).getVisibility() == View.VISIBLE;
        if (panel) {
            System.out.println("tap start");
            // Tapping start is what lets the first launch continue; without it no next activity is
            // requested and the final assertion fails.
            screen.findViewById(2131231259).performClick();
        }
        // The loop runs at most ten one-second steps and stops as soon as the printed class name
        // is HoA; a splash that hands off after three seconds needs three iterations.
        for (int step = 0; step < 10 && !last.equals("HoA"); step++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // Robolectric records requested intents rather than starting them, so the test takes
            // each one from the shadow queue and starts it itself.
            Intent next = shadowOf(app).getNextStartedActivity();
            if (next != null) {
                // The intent is started through the instrumentation instead of from an activity,
                // so it needs FLAG_ACTIVITY_NEW_TASK.
                next.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                last = print(InstrumentationRegistry.getInstrumentation().startActivitySync(next));
            }
        }
        assertEquals("HoA", last);
        return panel;
    }

    private static String print(Activity screen) {
        // Idling first lets posted layout and text updates land before the texts are collected.
        shadowOf(Looper.getMainLooper()).idle();
        String name = screen.getClass().getSimpleName();
        StringBuilder texts = new StringBuilder();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("screen " + name + ":" + texts);
        return name;
    }

    /**
     * Depth-first walk of the view tree that appends each non-empty TextView as " [text]"; for
     * example, two views give " [A] [B]". A view that is not visible cuts off its whole subtree,
     * so texts inside a hidden panel are never printed.
     */
    private static void collect(View view, StringBuilder texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.append(" [").append(((TextView) view).getText()).append(']');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }
}
