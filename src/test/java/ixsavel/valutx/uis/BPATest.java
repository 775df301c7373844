/*
 * Tests BPA, a screen that lists installed apps with check boxes and has two switches, all stored
 * through AppPrefs' SharedPreferences delegate. The first test installs three packages, preselects
 * one and waits for the loader thread. It then checks the rows, search filtering and toggling.
 * Leaving with back must write the checked packages and the remaining ones into two separate sets.
 * The second test checks that each switch stores its own flag, that turning one on shows a message
 * dialog, and that turning the first off also clears the second.
 */
package ixsavel.valutx.uis;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.test.platform.app.InstrumentationRegistry;

import app.dialog.MessageDialog;
import ixsavel.valutx.R;
import java.util.Set;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import prefs.AppPrefs;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class BPATest {
    /**
     * The preference keys are decoded once; prefs() reads them back to check what BPA stored.
     */
    static final String SELECTION = StringDecoder.decode(-265699705934807L);
    static final String OTHERS = StringDecoder.decode(-265862914692055L);
    static final String FIRST = StringDecoder.decode(-280500163236823L);
    static final String SECOND = StringDecoder.decode(-280362724283351L);

    static SharedPreferences prefs() {
        return (SharedPreferences) AppPrefs.getInstance().delegate;
    }

    /**
     * i is a position in the displayed, possibly filtered, rows, not in the full app list.
     */
    static boolean checked(LinearLayout rows, int i) {
        return ((CheckBox) rows.getChildAt(i).findViewById(R.id.app_check)).isChecked();
    }

    @Test
    public void installedAppsListed_searchNarrows_tapToggles_backStoresSets() throws Exception {
        // Labels are set through nonLocalizedLabel so the rows can be searched by name; the
        // package names become com.example.alpha, com.example.beta and com.example.gamma.
        for (String name : new String[] {"Alpha", "Beta", "Gamma"}) {
            PackageInfo info = new PackageInfo();
            info.packageName = "com.example." + name.toLowerCase();
            info.applicationInfo = new ApplicationInfo();
            info.applicationInfo.packageName = info.packageName;
            info.applicationInfo.nonLocalizedLabel = name;
            shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(info);
        }
        // commit is used rather than apply, so the selection is written before BPA reads it.
        prefs().edit().putStringSet(SELECTION, Set.of("com.example.alpha")).commit();

        // On a touch screen, as a user opens it: the list takes the focus on the first resume.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        BPA bpa = Robolectric.buildActivity(BPA.class).setup().get();
        assertTrue(bpa.recyclerView.isFocused());
        // The app list is built on the loader thread; joining it and then idling the main looper
        // delivers the rows: three rows, with only alpha checked.
        bpa.loader.thread.join();
        shadowOf(getMainLooper()).idle();
        LinearLayout rows = bpa.recyclerView.rows;
        assertEquals(3, rows.getChildCount());
        assertTrue(checked(rows, 0));
        assertFalse(checked(rows, 1));

        // Typing into the search text field narrows the rows at once: "bet" leaves only Beta,
        // which becomes row 0.
        bpa.searchView.mSearchSrcTextView.setText("bet");
        assertEquals(1, rows.getChildCount());
        // Clicking the row itself, not its check box, toggles the check.
        rows.getChildAt(0).performClick();
        assertTrue(checked(rows, 0));

        // Both sets are written on back. Alpha stays selected even though the search hid it, and
        // every other installed package goes to the second set, here only gamma.
        bpa.onBackPressed();
        assertEquals(Set.of("com.example.alpha", "com.example.beta"), prefs().getStringSet(SELECTION, null));
        assertEquals(Set.of("com.example.gamma"), prefs().getStringSet(OTHERS, null));
    }

    @Test
    public void switchesShowDialogsAndStoreFlags_firstOffClearsBoth() {
        // The second flag starts on, so the switch must show the stored state once setup has run.
        prefs().edit().putBoolean(SECOND, true).commit();
        BPA bpa = Robolectric.buildActivity(BPA.class).setup().get();
        assertTrue(bpa.secondSwitch.isChecked());

        bpa.secondSwitch.setChecked(false);
        assertFalse(prefs().getBoolean(SECOND, true));

        bpa.firstSwitch.setChecked(true);
        assertEquals(bpa.getString(2131755083), ((MessageDialog) ShadowDialog.getLatestDialog()).message);
        assertTrue(prefs().getBoolean(FIRST, false));

        bpa.secondSwitch.setChecked(true);
        assertEquals(bpa.getString(2131755082), ((MessageDialog) ShadowDialog.getLatestDialog()).message);
        assertTrue(prefs().getBoolean(SECOND, false));

        // Turning the first switch off clears both stored flags and unchecks the second switch, so
        // the second never stays on alone.
        bpa.firstSwitch.setChecked(false);
        assertFalse(prefs().getBoolean(FIRST, true));
        assertFalse(prefs().getBoolean(SECOND, true));
        assertFalse(bpa.secondSwitch.isChecked());
    }
}
