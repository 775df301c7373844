/*
 * Checks click handling on the HoA activity: each test clicks a view by resource id, drains the
 * main looper and reads the next activity HoA asked to start. The header opens TrA only while
 * trEnabled is set, the link view opens the link of a catalog item saved in AppPrefs under
 * ItemRepository.KEY, and with no saved item it starts nothing and shows a toast.
 */
package app.ui.listeners;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import data.CatalogItem;
import data.ItemRepository;
import ixsavel.valutx.uis.HoA;
import ixsavel.valutx.uis.TrA;
import prefs.AppPrefs;
import strings.StringDecoder;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ClickHandlerTest {
    private HoA hoA;

    @Before
    public void setUp() {
        hoA = Robolectric.buildActivity(HoA.class).setup().get();
        // Drains the start requests made during setup, so click sees only the one its own click
        // caused.
        while (shadowOf(hoA).getNextStartedActivity() != null) { }
    }

    private Intent click(int id) {
        hoA.findViewById(id).performClick();
        // Runs the work posted by the click, so any start it makes is recorded before it is read.
        ShadowLooper.idleMainLooper();
        return shadowOf(hoA).getNextStartedActivity();
    }

    @Test
    public void headerOpensHoldingScreenOnlyWhenEnabled() {
        hoA.trEnabled = false;
        assertNull(click(2131231308));
        hoA.trEnabled = true;
        assertEquals(TrA.class.getName(), click(2131231308).getComponent().getClassName());
    }

    @Test
    public void linkOpensTheStoredCatalogLink() {
        CatalogItem item = new CatalogItem();
        item.key = StringDecoder.decode(-264346791236567L);
        item.link = "http://127.0.0.1/c";
        AppPrefs.getInstance().putList(ItemRepository.KEY, new ArrayList<>(List.of(item)));
        Intent intent = click(2131231332);
        // The intent must carry a decoded action and have the stored link in its data.
        assertEquals(StringDecoder.decode(-271180084204503L), intent.getAction());
        assertTrue(intent.getDataString().contains("http://127.0.0.1/c"));
    }

    @Test
    public void linkWithoutItemShowsMessage() {
        // Nothing is saved in AppPrefs here, so the click must start nothing and show the resource
        // string as the latest toast.
        assertNull(click(2131231332));
        assertEquals(hoA.getString(2131755153), ShadowToast.getTextOfLatestToast());
    }
}
