/*
 * Tests SpA, the splash screen, launched as from the launcher. passedOnce stores the flag that
 * skips the first-launch panel, waitOutCountdown advances the main looper three seconds, and
 * startedClass reads the next activity SpA requested. The tests cover keeping installed packages
 * that match stored patterns, the panel's two buttons on a first launch, and starting without a
 * network.
 */
package ixsavel.valutx.uis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import prefs.AppPrefs;

import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public final class SpATest {
    private static SpA launch() {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        return Robolectric.buildActivity(SpA.class, intent).setup().get();
    }

    // As after one pass of the splash: later launches load at once.
    private static void passedOnce() {
        AppPrefs.getInstance().putBoolean(StringDecoder.decode(-280517343106007L), false);
    }

    private static void waitOutCountdown() {
        // Three simulated seconds are enough in these tests for SpA to open HoA and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
    }

    private static void install(String name) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
    }

    private static String startedClass(SpA splash) {
        return shadowOf(splash).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchStoresMatchingPackagesThenOpensMainAndFinishes() {
        install("org.example.vpnclient");
        install("org.example.proxytool");
        install("org.example.notes");
        // Two patterns are joined by a decoded separator: vpnclient and proxytool match, while
        // notes matches neither.
        AppPrefs.getInstance().putString(StringDecoder.decode(-277515160966103L),
                "vpn" + StringDecoder.decode(-270969630806999L) + "proxy");
        passedOnce();

        SpA splash = launch();
        waitOutCountdown();

        // The result is compared as a set, so the stored order does not matter.
        assertEquals(new HashSet<>(Arrays.asList("org.example.vpnclient", "org.example.proxytool")),
                new HashSet<>(AppPrefs.getInstance().getList(String.class, StringDecoder.decode(-265648166327255L))));
        assertEquals(HoA.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void firstLaunchPanelOpensWebPageAndStartsLoadingThenNextLaunchSkipsIt() {
        SpA splash = launch();
        assertEquals(View.VISIBLE, splash.findViewById(2131231019).getVisibility());

        // One panel button opens WbA without leaving the splash; the start button begins loading
        // and, after the countdown, opens HoA and finishes.
        splash.findViewById(2131231275).performClick();
        assertEquals(WbA.class.getName(), startedClass(splash));

        splash.findViewById(2131231259).performClick();
        waitOutCountdown();
        assertEquals(HoA.class.getName(), startedClass(splash));
        assertTrue(splash.isFinishing());
        // A second launch within the same test hides the panel, which shows the first pass was
        // stored.
        assertEquals(View.GONE, launch().findViewById(2131231019).getVisibility());
    }

    @Test
    public void withoutNetworkShowsMessageAndStillCompletesSetup() {
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        // With a null active network, SpA shows a toast but still sets setupDone, so the missing
        // network does not stop setup.
        shadowOf(cm).setActiveNetworkInfo(null);
        passedOnce();

        SpA splash = launch();

        assertEquals(splash.getString(2131755154), ShadowToast.getTextOfLatestToast());
        assertTrue(splash.setupDone);
    }
}
