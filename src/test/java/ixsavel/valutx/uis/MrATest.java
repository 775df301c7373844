/*
 * Tests that MrA turns the stored server entry list into rows in stored order, and shows its empty
 * state only when that list is empty. With no entries the stub has been inflated, so it has no
 * parent. With two entries the stub stays in place and row 1 shows the second name.
 */
package ixsavel.valutx.uis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.widget.TextView;

import ixsavel.valutx.R;
import java.util.ArrayList;
import models.ServerEntry;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import prefs.AppPrefs;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class MrATest {
    @Test
    public void storedEntriesBecomeRows_noneShowsEmptyState() {
        MrA empty = Robolectric.buildActivity(MrA.class).setup().get();
        assertEquals(0, empty.recyclerView.rows.getChildCount());
        // inflate() replaces the stub with the empty-state view
        assertNull(empty.emptyView.stub.getParent());

        // Only name and host are set, because the test reads back just the displayed names.
        ArrayList list = new ArrayList();
        for (String name : new String[] {"Server A", "Server B"}) {
            ServerEntry entry = new ServerEntry();
            entry.name = name;
            entry.host = "127.0.0.1";
            list.add(entry);
        }
        AppPrefs.getInstance().putList(StringDecoder.decode(-264767698031575L), list);
        // A new MrA is built after storing, since the entries are read when the screen is set up.
        MrA two = Robolectric.buildActivity(MrA.class).setup().get();
        assertEquals(2, two.recyclerView.rows.getChildCount());
        assertEquals("Server B", ((TextView) two.recyclerView.rows.getChildAt(1).findViewById(R.id.row_text)).getText().toString());
        assertNotNull(two.emptyView.stub.getParent());
    }
}
