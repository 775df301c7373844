/*
 * Turns an incoming Firebase push message into a system notification. The title and body come
 * first from the data payload. The message's notification part then overrides them; when only the
 * raw bundle is flagged as a notification, that part is built from the bundle. Messages with an
 * empty title or body are dropped. The body is scanned for three marked segments, which are
 * stripped from the displayed text and passed on separately, and the tap intent is chosen from the
 * body's content. A MessageNotifier builds and posts the notification on the shared ImageLoader
 * executor, after the channel is registered on Android 8.0 and later.
 */
package ixsavel.valutx.fb;

import app.notify.ImageLoader;
import app.notify.MessageNotifier;
import app.notify.NotificationChannels;

import compat.ChannelOptions;

import prefs.AppPrefs;

import strings.StringDecoder;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;
import java.util.concurrent.ExecutorService;

import ixsavel.valutx.uis.SpA;


/**
 * Firebase calls onMessageReceived on a background thread for each message; the class has no
 * fields, so every call works only on local values.
 */
public class FBMessageService extends FirebaseMessagingService {
    /**
     * Returns text from the first start marker up to the first end marker after it, keeping the
     * start marker, with one replacement applied. For "a[b]c" with "[" and "]", the cut is "[b".
     * Returns null when either marker is missing.
     */
    public static String extractBetween(String text, String start, String end) {
        int startIndex = text.indexOf(start);
        // The end marker is searched from the start marker's position, so an end marker that
        // appears only before the start is not matched. When the start is missing, startIndex is
        // -1, which indexOf treats as 0, and the check below still rejects the result.
        int endIndex = text.indexOf(end, startIndex);
        if (startIndex <= -1 || endIndex <= -1) {
            return null;
        }
        // If the end marker is found at the start position itself, the cut is empty.
        return text.substring(startIndex, endIndex).replace(
                StringDecoder.decode(
                        -267056915600343L), 
                StringDecoder.decode(
                        -267044030698455L));
    }

    @Override 
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        // Fallback title and body, used only when the message has neither a data payload nor a
        // notification part.
        String body = StringDecoder.decode(
                -268083412784087L);
        String title = StringDecoder.decode(
                -268087707751383L);

        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            // getOrDefault with null means a missing key overwrites the fallback with null, which
            // the emptiness check below then rejects.
            title = data.getOrDefault(StringDecoder.decode(
                    -268074822849495L), null);
            body = data.getOrDefault(StringDecoder.decode(
                    -268117772522455L), null);
        }
        // When there is no notification object but the bundle is flagged as one, it is built from
        // the bundle, so both message kinds reach the same branch below.
        if (remoteMessage.notification == null && AppPrefs.isNotification(remoteMessage.bundle)) {
            remoteMessage.notification = new RemoteMessage.Notification(new AppPrefs(remoteMessage.bundle));
        }
        RemoteMessage.Notification notification = remoteMessage.notification;
        // A notification part wins over the data payload, even when its title or body is null.
        if (notification != null) {
            title = notification.title;
            body = notification.body;
        }
        // A null or empty title or body ends processing and no notification is shown.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(body) || body == null) {
            return;
        }
        // Display text: the body with one substitution applied; the marked segments are removed
        // from it below.
        String replace = body.replace(
                StringDecoder.decode(
                        -268139247358935L), 
                StringDecoder.decode(
                        -268023283241943L));
        // The cast keeps only the low 32 bits of the clock, so the value can be negative. It
        // serves as the id handed to MessageNotifier and as an extra for SpA.
        int currentTimeMillis = (int) System.currentTimeMillis();
        // All three segments are cut from the original body, not from the display text, so
        // removing one segment does not affect finding the others.
        String extractBetween = extractBetween(body, StringDecoder.decode(
                -268027578209239L), StringDecoder.decode(
                        -268057642980311L));
        String extractBetween2 = extractBetween(body, StringDecoder.decode(
                -267954563765207L), StringDecoder.decode(
                        -267997513438167L));
        String extractBetween3 = extractBetween(body, StringDecoder.decode(
                -267872959386583L), StringDecoder.decode(
                        -267915909059543L));
        // The found segment is wrapped in a prefix and suffix, and that whole string is replaced
        // in the display text. Afterwards the segment itself gets one more substitution before it
        // is handed on.
        if (extractBetween != null) {
            replace = replace.replace(
                    StringDecoder.decode(
                            -267808534877143L) +
                    extractBetween + 
                    StringDecoder.decode(
                            -267821419779031L),
                    StringDecoder.decode(
                            -267855779517399L));
            extractBetween = extractBetween.replace(
                    StringDecoder.decode(
                            -267739815400407L),
                    StringDecoder.decode(
                            -267731225465815L));
        }
        if (extractBetween2 != null) {
            replace = replace.replace(
                    StringDecoder.decode(
                            -267735520433111L) +
                    extractBetween2 + 
                    StringDecoder.decode(
                            -267778470106071L),
                    StringDecoder.decode(
                            -267671095923671L));
            extractBetween2 = extractBetween2.replace(
                    StringDecoder.decode(
                            -267675390890967L),
                    StringDecoder.decode(
                            -267666800956375L));
        }
        if (extractBetween3 != null) {
            replace = replace.replace(
                    StringDecoder.decode(
                            -267688275792855L) +
                    extractBetween3 + 
                    StringDecoder.decode(
                            -267696865727447L),
                    StringDecoder.decode(
                            -267606671414231L));
            extractBetween3 = extractBetween3.replace(
                    StringDecoder.decode(
                            -267593786512343L),
                    StringDecoder.decode(
                            -267619556316119L));
        }
        Intent intent;
        // The tap target is chosen in this order. A body containing a certain substring opens a
        // fixed URI. Otherwise the second segment, if present, is appended to a URI prefix.
        // Otherwise SpA opens with the title, display text and id as extras.
        if (body.contains(StringDecoder.decode(
                -267623851283415L))) {
            intent = new Intent(
                    StringDecoder.decode(
                            -267645326119895L), 
                    Uri.parse(StringDecoder.decode(
                            -267503592199127L)));
        } else if (extractBetween2 != null) {
            // The second segment is used only to build this URI; it is not passed to
            // MessageNotifier.
            intent = new Intent(
                    StringDecoder.decode(
                            -267263074030551L),
                    Uri.parse(
                            StringDecoder.decode(
                                    -267241599194071L).concat(extractBetween2)));
        } else {
            Context applicationContext = getApplicationContext();
            intent = new Intent(applicationContext, SpA.class);
            intent.putExtra(StringDecoder.decode(
                    -271158609368023L), title);
            intent.putExtra(StringDecoder.decode(
                    -271029760349143L), replace);
            intent.putExtra(StringDecoder.decode(
                    -271077004989399L), currentTimeMillis);
        }
        ExecutorService executorService = ImageLoader.executor;
        // The request code also comes from the clock, so successive notifications normally get
        // distinct pending intents instead of sharing one.
        PendingIntent activity = PendingIntent.getActivity(this, (int) System.currentTimeMillis(), intent, 1140850688);
        Uri defaultUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Notification channels exist only from Android 8.0, so the channel is configured and
        // registered only on those versions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel defaultDuration = NotificationChannels.createValutxChannel();
            ChannelOptions.prepare(defaultDuration);
            ChannelOptions.configure(defaultDuration);
            NotificationChannels.setShowBadgeEnabled(defaultDuration);
            NotificationChannels.setLockscreenPublic(defaultDuration);
            notificationManager.createNotificationChannel(defaultDuration);
        }

        // MessageNotifier receives the first and third segments, the display text, the title, the
        // default notification sound, the tap intent, the manager and the id.
        MessageNotifier messageNotifier = new MessageNotifier(extractBetween,
                this,
                extractBetween3, 
                replace,
                title,
                defaultUri,
                activity,
                notificationManager,
                currentTimeMillis);
        // Posting runs on the shared ImageLoader executor, so onMessageReceived returns without
        // waiting for it.
        ImageLoader.executor.execute(messageNotifier);
    }
}
