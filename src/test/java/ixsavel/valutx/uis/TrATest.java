/*
 * Tests that a set-up TrA reacts to a StartupEvent on the default EventBus by starting SpA with
 * NEW_TASK and CLEAR_TASK, which restarts the task at the splash screen. The flags are compared
 * exactly, so any extra flag fails the test.
 */
package ixsavel.valutx.uis;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import messages.StartupEvent;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class TrATest {
    @Test
    public void startupEventRestartsTheTaskAtSplash() {
        ActivityController<TrA> controller = Robolectric.buildActivity(TrA.class).setup();
        EventBus.getDefault().post(new StartupEvent());
        // Delivery reaches the activity through the main looper, which must be idled before the
        // started intent is read.
        ShadowLooper.idleMainLooper();
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals(SpA.class.getName(), intent.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, intent.getFlags());
        // The default EventBus is shared across tests, so TrA is taken through destroy before the
        // test ends.
        controller.destroy();
    }
}
