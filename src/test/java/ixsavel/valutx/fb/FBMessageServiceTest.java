/*
 * Tests how FBMessageService turns an incoming data message into a notification. receive builds a
 * messaging-event intent that carries a title and a body under decoded extra keys, and runs the
 * service through create and startCommand. It then waits on the ImageLoader executor before
 * reading the posted notifications from the shadow NotificationManager. target unwraps a
 * notification's content PendingIntent to the Intent it would launch, which the tests use to check
 * where a tap leads.
 */
package ixsavel.valutx.fb;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import app.notify.ImageLoader;
import ixsavel.valutx.uis.SpA;
import strings.StringDecoder;

import java.util.List;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FBMessageServiceTest {
    private static String d(long id) {
        return StringDecoder.decode(id);
    }

    /**
     * Set by receive, so it is valid only after a message has been delivered.
     */
    private NotificationManager manager;

    /** Delivers a data message as the push service would and waits for the notifier. */
    private List<Notification> receive(String title, String body) throws Exception {
        Intent intent = new Intent("com.google.firebase.MESSAGING_EVENT");
        intent.putExtra(d(-268074822849495L), title);
        intent.putExtra(d(-268117772522455L), body);
        FBMessageService service = Robolectric.buildService(FBMessageService.class, intent).create().startCommand(0, 1).get();
        // The empty task is queued behind any work the service handed to the executor, so waiting
        // on it gives that work a chance to finish first; the 30-second limit turns a hang into a
        // test failure.
        ImageLoader.executor.submit(() -> { }).get(30, TimeUnit.SECONDS);
        manager = (NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE);
        return shadowOf(manager).getAllNotifications();
    }

    private static Intent target(Notification n) {
        return shadowOf(n.contentIntent).getSavedIntent();
    }

    @Test
    public void messagePostsOneNotificationOnTheAppChannel() throws Exception {
        List<Notification> posted = receive("Hi", "Hello there");
        assertEquals(1, posted.size());
        Notification n = posted.get(0);
        assertEquals("com.ixsavel.valutx.notify", n.getChannelId());
        // Exactly one channel exists after one message, so the channel id checked above is the
        // only one created.
        assertEquals(1, shadowOf(manager).getNotificationChannels().size());
        assertEquals("Hi", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("Hello there", n.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        assertEquals(SpA.class.getName(), target(n).getComponent().getClassName());
        // A tap opens SpA and carries the title under a decoded extra key.
        assertEquals("Hi", target(n).getStringExtra(d(-271158609368023L)));
    }

    @Test
    public void emptyBodyPostsNothing() throws Exception {
        // An empty body yields no notification at all, not a notification with empty text.
        assertEquals(0, receive("Hi", "").size());
    }

    @Test
    public void unloadablePictureFallsBackToBigText() throws Exception {
        // The picture URL placed between the two decoded markers cannot be loaded here, so the
        // notification is expected to fall back to the big-text template.
        Notification n = receive("Hi", "Look" + d(-267872959386583L) + "http://127.0.0.1:9/p.png" + d(-267915909059543L)).get(0);
        assertEquals(Notification.BigTextStyle.class.getName(), n.extras.getString(Notification.EXTRA_TEMPLATE));
    }

    @Test
    public void fixedTokenWinsOverLinkSegment() throws Exception {
        // segment wraps the text "x" between a start marker and an end marker; when a decoded
        // fixed token comes before it, the token's action and data are expected instead of the
        // link's.
        String segment = d(-267954563765207L) + "x" + d(-267997513438167L);
        Intent fixed = target(receive("Hi", "A" + d(-267623851283415L) + segment).get(0));
        assertEquals(d(-267645326119895L), fixed.getAction());
        assertEquals(d(-267503592199127L), fixed.getDataString());
    }

    @Test
    public void linkSegmentOpensItsLink() throws Exception {
        Intent link = target(receive("Hi", "A" + d(-267954563765207L) + "x" + d(-267997513438167L)).get(0));
        assertEquals(d(-267263074030551L), link.getAction());
        assertTrue(link.getDataString().startsWith(d(-267241599194071L)));
    }

    @Test
    public void extractBetweenKeepsStartMarkerAndNeedsBoth() {
        // extractBetween returns the text from the start marker, included, up to the end marker,
        // excluded, so "a[b]c" gives "[b". It returns null when no end marker follows the start.
        // An end marker before the start is ignored, as in "a]x[b]c".
        assertEquals("[b", FBMessageService.extractBetween("a[b]c", "[", "]"));
        assertNull(FBMessageService.extractBetween("a[bc", "[", "]"));
        assertEquals("[b", FBMessageService.extractBetween("a]x[b]c", "[", "]"));
    }
}
