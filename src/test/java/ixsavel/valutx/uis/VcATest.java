/*
 * Tests choosing a location. Clicking a view on HoA starts VcA, and picking a row there updates
 * the location text on the still-open HoA and the selected server in ServerStore. The entry is
 * stored after HoA is set up but before VcA opens, and its name comes from a string resource so
 * that the pick can resolve to it. A second VcA checks that back finishes the screen only after a
 * 400 ms delay.
 */
package ixsavel.valutx.uis;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;

import models.ServerEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.AppPrefs;
import state.ServerStore;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class VcATest {
    @Test
    public void chosenLocationIsShownByHomeAndUsedToConnect_backFinishes() {
        HoA home = Robolectric.buildActivity(HoA.class).setup().get();
        String name = home.getString(2131755266);
        ServerEntry entry = new ServerEntry();
        entry.name = name;
        entry.host = "127.0.0.1";
        entry.port = "51820";
        entry.protocol = "udp";
        ArrayList list = new ArrayList();
        list.add(entry);
        AppPrefs.getInstance().putList(StringDecoder.decode(-264767698031575L), list);

        home.findViewById(2131231016).performClick();
        shadowOf(getMainLooper()).idle();
        Intent next = shadowOf(home).getNextStartedActivity();
        // Robolectric only records the request, so the test builds VcA from the recorded intent
        // itself.
        assertEquals(VcA.class.getName(), next.getComponent().getClassName());

        VcA choice = Robolectric.buildActivity(VcA.class, next).setup().get();
        assertEquals(13, choice.recyclerView.rows.getChildCount());
        choice.recyclerView.rows.getChildAt(2).performClick();
        shadowOf(getMainLooper()).idle();
        assertEquals(name, ((TextView) home.findViewById(2131231264)).getText().toString());
        assertEquals("127.0.0.1", ServerStore.getSelected().host);

        VcA other = Robolectric.buildActivity(VcA.class).setup().get();
        // Back does not finish at once; finishing happens only after 400 ms of simulated time.
        other.onBackPressed();
        assertFalse(other.isFinishing());
        shadowOf(getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(other.isFinishing());
    }
}
