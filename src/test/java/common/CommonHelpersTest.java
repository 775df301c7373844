/*
 * Calls each CommonHelpers method once and checks its result, first the pure and model helpers,
 * then those that work on Parcel, Bundle and the log.
 */
package common;

import static org.junit.Assert.*;

import android.os.*;

import androidx.lifecycle.ViewModelProvider;

import editing.EditorHolder;
import functions.ModelType;
import models.ModelExtras;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class CommonHelpersTest {

    @Test
    public void helpersGiveTheirWrittenResults() {
        assertEquals(16, CommonHelpers.scaleClamped(7, 3, 2, 4, 16));
        // 300 takes two varint bytes.
        assertEquals(2 + 2 + 3, CommonHelpers.sumWithPadding(300, 2, 3));
        assertTrue(CommonHelpers.openEditor(new EditorHolder()).opened);

        ViewModelProvider store = new ViewModelProvider();
        ModelType type = new ModelType();
        // The same store and type must give back the same instance on both calls, even with fresh
        // extras each time.
        assertSame(CommonHelpers.getLifecycleData(store, type, new ModelExtras()),
                CommonHelpers.getLifecycleData(store, type, new ModelExtras()));
    }

    @Test
    public void platformHelpers() {
        Binder binder = new Binder();
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(binder);
        // Rewinding to position 0 lets readBinder read what was just written, and within one
        // process the same binder object comes back.
        parcel.setDataPosition(0);
        assertSame(binder, CommonHelpers.readBinder(parcel).asBinder());

        Bundle bundle = new Bundle();
        long before = System.currentTimeMillis();
        CommonHelpers.putCurrentTime("t", bundle);
        // The stored value must lie between clock readings taken before and after the call, so it
        // is the current time in milliseconds.
        assertTrue(bundle.getLong("t") >= before && bundle.getLong("t") <= System.currentTimeMillis());

        CommonHelpers.logError(7, "code ", "CH");
        // The number is appended to the prefix, and the message is logged under the given tag.
        assertEquals("code 7", ShadowLog.getLogsForTag("CH").get(0).msg);
    }
}
