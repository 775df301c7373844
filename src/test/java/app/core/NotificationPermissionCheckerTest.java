/*
 * Flips the shadow NotificationManager's notifications-enabled flag both ways and checks the
 * checker's answer after each flip. One checker, built before either flip, is reused for both
 * checks, so it has to read the platform setting on every call rather than keep a value from
 * construction.
 */
package app.core;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationPermissionCheckerTest {

    @Test
    public void followsThePlatformSetting() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationPermissionChecker checker = new NotificationPermissionChecker(app);
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(true);
        assertTrue(checker.areNotificationsEnabled());
        shadowOf(app.getSystemService(NotificationManager.class)).setNotificationsEnabled(false);
        assertFalse(checker.areNotificationsEnabled());
    }
}
