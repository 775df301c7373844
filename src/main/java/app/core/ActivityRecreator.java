/*
 * Resolves, once at class load, reflective handles into ActivityThread and Activity that relaunch
 * an activity on older platform versions. Each lookup catches every Throwable and yields null
 * instead, so loading the class never fails. Callers must check each handle for null before use.
 * The main handler allows steps to be posted to the UI thread.
 */
package app.core;

import android.app.Activity;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;

// Reflection handles into ActivityThread for relaunching an activity below API 28; null when absent.
public final class ActivityRecreator {
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Resolved before the method fields, because method() reads it.
     */
    public static final Class<?> activityThreadClass = find();
    /**
     * The Activity field that holds its ActivityThread.
     */
    public static final Field mainThreadField = field("mMainThread");
    /**
     * The Activity field that holds its window token, which the ActivityThread methods take.
     */
    public static final Field tokenField = field("mToken");
    /**
     * The two-argument form of performStopActivity.
     */
    public static final Method performStopLegacyMethod = method("performStopActivity", IBinder.class, boolean.class);
    /**
     * The three-argument form, with an added String.
     */
    public static final Method performStopMethod = method("performStopActivity", IBinder.class, boolean.class, String.class);
    /**
     * Looked up only on API 26 and 27. On every other version it stays null without any lookup.
     */
    public static final Method requestRelaunchMethod = Build.VERSION.SDK_INT == 26 || Build.VERSION.SDK_INT == 27
            ? method("requestRelaunchActivity", IBinder.class, List.class, List.class, int.class, boolean.class,
                    Configuration.class, Configuration.class, boolean.class, boolean.class)
            : null;

    private static Class<?> find() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable t) {
            return null;
        }
    }

    private static Field field(String name) {
        try {
            Field f = Activity.class.getDeclaredField(name);
            // setAccessible is needed because the field is private to Activity.
            f.setAccessible(true);
            return f;
        } catch (Throwable t) {
            return null;
        }
    }

    private static Method method(String name, Class<?>... types) {
        try {
            // If the ActivityThread class was not found, this call throws a NullPointerException,
            // which the catch turns into null.
            Method m = activityThreadClass.getDeclaredMethod(name, types);
            m.setAccessible(true);
            return m;
        } catch (Throwable t) {
            return null;
        }
    }
}
