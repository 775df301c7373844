/*
 * Reports whether this app may post notifications. On API 24 and later it asks the platform
 * directly. On older levels it asks app-ops about the notification op for the app's uid and
 * package name, using reflection.
 */
package app.core;

import android.app.AppOpsManager;
import android.app.NotificationManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.os.Build;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashSet;

public final class NotificationPermissionChecker {

    public final Context context;
    public final NotificationManager notificationManager;

    static {
        new HashSet<>();
    }

    public NotificationPermissionChecker(Context context) {
        this.context = context;
        this.notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
    }

    public final boolean areNotificationsEnabled() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // API 24 and later skip the whole reflective path below.
            return NotificationsApi24.areEnabled(this.notificationManager);
        }
        AppOpsManager appOpsManager = (AppOpsManager) this.context.getSystemService(Context.APP_OPS_SERVICE);
        ApplicationInfo applicationInfo = this.context.getApplicationInfo();
        String packageName = this.context.getApplicationContext().getPackageName();
        int uid = applicationInfo.uid;
        try {
            Class<?> cls = Class.forName(AppOpsManager.class.getName());
            // Looks up checkOpNoThrow(op, uid, packageName) and the OP_POST_NOTIFICATION constant
            // by reflection, because neither is called through the public SDK here.
            Method method = cls.getMethod("checkOpNoThrow", Integer.TYPE, Integer.TYPE, String.class);
            Field declaredField = cls.getDeclaredField("OP_POST_NOTIFICATION");
            // The argument to get is ignored when the field is static, so Integer.class only fills
            // the parameter.
            Integer num = (Integer) declaredField.get(Integer.class);
            num.intValue();
            // A mode of 0 is AppOpsManager.MODE_ALLOWED; any other returned mode counts as not
            // enabled.
            return ((Integer) method.invoke(appOpsManager, num, Integer.valueOf(uid), packageName)).intValue() == 0;
        } catch (ClassNotFoundException | IllegalAccessException | NoSuchFieldException | NoSuchMethodException | RuntimeException | InvocationTargetException unused) {
            // Any lookup, access or invocation failure reports notifications as enabled.
            return true;
        }
    }
}
