/*
 * Drives the navigation drawer of the MrA activity through its DrawerMenuHolder, held in
 * toolbarDrawer. Tests click the menu button or a drawer item, idle the main looper and read the
 * next activity MrA asked to start. They fix that the menu button toggles the drawer, that an item
 * clicked while the drawer is open first closes it and starts its screen only after a delay, and
 * that each item opens its own screen, a share intent or the about dialog, or kills the process
 * and starts an intent with a decoded category.
 */
package app.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Process;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;

import dialogs.InfoDialog;
import ixsavel.valutx.uis.BPA;
import ixsavel.valutx.uis.HoA;
import ixsavel.valutx.uis.MrA;
import ixsavel.valutx.uis.TrA;
import ixsavel.valutx.uis.WbA;
import strings.StringDecoder;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {
    private MrA activity;
    private DrawerMenuHolder menu;

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MrA.class).setup().get();
        menu = activity.toolbarDrawer;
        // Drains the start requests made during setup, so later reads see only what a click
        // started.
        while (shadowOf(activity).getNextStartedActivity() != null) { }
    }

    private boolean drawerOpen() {
        // Only the drawer at the START edge is checked, and only that one is opened and closed
        // here.
        return DrawerLayout.isDrawerOpen(activity.drawerLayout.findDrawerWithGravity(GravityCompat.START));
    }

    private Intent click(View item) {
        item.performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(activity).getNextStartedActivity();
    }

    private void assertStarts(View item, Class<?> screen) {
        assertEquals(screen.getName(), click(item).getComponent().getClassName());
    }

    @Test
    public void menuButtonOpensAndClosesTheDrawer() {
        assertFalse(drawerOpen());
        activity.menuButton.performClick();
        assertTrue(drawerOpen());
        activity.menuButton.performClick();
        assertFalse(drawerOpen());
    }

    @Test
    public void itemWithDrawerOpenClosesItAndRunsLater() {
        activity.menuButton.performClick();
        // With the drawer open, the item closes it and defers its work, so nothing has started
        // yet; 150 ms of looper time lets the deferred start run.
        menu.wbItem.performClick();
        assertFalse(drawerOpen());
        assertNull(shadowOf(activity).getNextStartedActivity());
        ShadowLooper.idleMainLooper(150, TimeUnit.MILLISECONDS);
        assertEquals(WbA.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void itemsStartTheirScreenOrIntent() {
        // The drawer stays closed in this test, so each item starts its screen while click idles
        // the looper.
        assertStarts(menu.firstItem, HoA.class);
        assertStarts(menu.secondItem, BPA.class);
        assertStarts(menu.thirdItem, MrA.class);
        assertStarts(menu.wbItem, WbA.class);
        assertStarts(menu.trItem, TrA.class);

        Intent share = click(menu.shareItem);
        // The share extras are read under decoded names: one must equal a string resource and the
        // other must begin with another.
        assertEquals(activity.getString(2131755036), share.getStringExtra(StringDecoder.decode(-268500024611799L)));
        assertTrue(share.getStringExtra(StringDecoder.decode(-268469959840727L)).startsWith(activity.getString(2131755259)));

        // The about item starts no activity, so its result is read as the latest dialog instead of
        // through click.
        menu.aboutItem.performClick();
        Dialog about = ShadowDialog.getLatestDialog();
        assertTrue(about instanceof InfoDialog && about.isShowing());

        Intent home = click(menu.exitItem);
        // The exit item kills its own process, which the shadow records instead of doing, and it
        // still starts an intent.
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(home.hasCategory(StringDecoder.decode(-269947428590551L)));
    }
}
