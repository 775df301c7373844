/*
 * Tests what HoA shows on start, depending on values stored in AppPrefs under decoded keys. Each
 * test writes the stored state and then opens a fresh HoA with setup, so the state must be written
 * before open. The tests cover the notification-permission request and the traffic texts updated
 * by a broadcast. They also cover the rating-dialog threshold, the update dialog by version code,
 * the notice dialog that also needs a setting, and the dialog shown for a stored installer value.
 */
package ixsavel.valutx.uis;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.dialog.MessageDialog;
import app.dialog.RatingDialog;
import events.TrafficEvent;
import java.util.ArrayList;
import models.SettingItem;
import models.SettingStore;
import models.UpdateInfo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import prefs.AppPrefs;
import strings.StringDecoder;

@RunWith(RobolectricTestRunner.class)
public class HoATest {
    private static String key(long id) {
        return StringDecoder.decode(id);
    }

    private static HoA open() {
        return Robolectric.buildActivity(HoA.class).setup().get();
    }

    /**
     * Stores an UpdateInfo that HoA reads on start; versionCode and noticeFlag decide which
     * dialog, if any, appears.
     */
    private static void storeUpdate(int versionCode, int noticeFlag) {
        UpdateInfo info = new UpdateInfo();
        info.versionCode = versionCode;
        info.message = "update text";
        info.noticeFlag = noticeFlag;
        info.noticeText = "notice text";
        AppPrefs.getInstance().putObject(key(-278198060766167L), info);
    }

    @Test
    public void broadcastUpdatesTrafficTextsAndPermissionIsRequested() {
        HoA activity = open();
        assertEquals("android.permission.POST_NOTIFICATIONS",
                shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        // The broadcast carries two long readings. The expected texts come from TrafficEvent's own
        // formatters, so the test checks routing, not formatting: 5,000,000 must reach one pair of
        // views and 3,000,000,000 the other.
        activity.sendBroadcast(new Intent(key(-271781379625943L))
                .putExtra(key(-271553746359255L), 3_000_000_000L)
                .putExtra(key(-271549451391959L), 5_000_000L));
        // The receiver runs on the main looper, which must be idled before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        // The second extra is the first reading.
        assertEquals(TrafficEvent.formatValue(5_000_000L), ((TextView) activity.findViewById(2131231265)).getText().toString());
        assertEquals(TrafficEvent.formatUnit(5_000_000L), ((TextView) activity.findViewById(2131231266)).getText().toString());
        assertEquals(TrafficEvent.formatValue(3_000_000_000L), ((TextView) activity.findViewById(2131231278)).getText().toString());
        assertEquals(TrafficEvent.formatUnit(3_000_000_000L), ((TextView) activity.findViewById(2131231279)).getText().toString());
    }

    @Test
    public void ratingDialogShowsOnTheThresholdAndNotBefore() {
        // A stored value of 3 opens no rating dialog and 4 opens one, so the threshold lies
        // between them.
        AppPrefs.getInstance().putInt(3, key(-278588902790103L));
        open();
        assertFalse(ShadowDialog.getLatestDialog() instanceof RatingDialog);
        AppPrefs.getInstance().putInt(4, key(-278588902790103L));
        open();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertTrue(ShadowDialog.getLatestDialog() instanceof RatingDialog);
    }

    @Test
    public void updateDialogAbove122OpensTheStore() {
        // Version code 122 gives no update dialog and 123 does, so only codes above 122 trigger
        // it.
        storeUpdate(122, 0);
        open();
        assertFalse(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        storeUpdate(123, 0);
        open();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("update text", dialog.messageView.getText().toString());
        // The update dialog cannot be dismissed by cancelling; its positive button starts a market
        // intent for the app's own package.
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.positiveButton.performClick();
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("market://details?id=ixsavel.valutx", store.getDataString());
    }

    @Test
    public void noticeDialogNeedsTheSetting() {
        // A notice flag of 1 is not enough on its own; the notice shows only once the stored
        // settings list holds the decoded key with value "1".
        storeUpdate(0, 1);
        open();
        assertFalse(ShadowDialog.getLatestDialog() instanceof MessageDialog);
        SettingItem item = new SettingItem();
        item.key = key(-264282366727127L);
        item.value = "1";
        ArrayList<SettingItem> items = new ArrayList<>();
        items.add(item);
        AppPrefs.getInstance().putList(SettingStore.KEY, items);
        open();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertEquals("notice text", dialog.messageView.getText().toString());
    }

    @Test
    public void unknownInstallerGetsAClosingDialog() {
        // With installer value 1 stored, the dialog is not cancelable and its button finishes HoA.
        AppPrefs.getInstance().putInt(1, key(-277287527699415L));
        HoA activity = open();
        MessageDialog dialog = (MessageDialog) ShadowDialog.getLatestDialog();
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.positiveButton.performClick();
        assertTrue(activity.isFinishing());
    }
}
