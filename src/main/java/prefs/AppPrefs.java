/*
 * getInstance builds a new wrapper on every call, but all of them share one SharedPreferences
 * file. Each put is applied in the background, yet reads through any instance see it at once.
 * Objects round-trip by reflection: toJson writes non-static public fields, and fromJson needs a
 * public no-arg constructor and sets only non-final, non-static fields that are present. Every put
 * and get except getString casts delegate to SharedPreferences, so those methods work only on
 * instances from the first constructor.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import app.ValutXApp;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

import params.PreferenceHolder;

/**
 * The app's stored settings (getInstance(): delegate is the SharedPreferences), and a small holder
 * for what the other constructors are given. Objects and lists are stored as JSON of their public
 * fields.
 */
public final class AppPrefs {
    /**
     * Untyped so one class can hold preferences, a component, consent parameters or a Bundle. What
     * it holds depends on the constructor used.
     */
    public Object delegate;

    public AppPrefs(int kind, Context context) {
        // The name matches the default preferences file, so these values are the ones the default
        // preferences read.
        delegate = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE);
    }

    // The update-service factory: delegate is its component (o2.AppUpdateComponent).
    public AppPrefs(AppPrefs inner) {
        delegate = new o2.AppUpdateComponent();
    }

    // Consent request parameters.
    public AppPrefs(PreferenceHolder holder) {
        delegate = holder;
    }

    // A push message's notification fields; getString reads them.
    public AppPrefs(Bundle bundle) {
        delegate = bundle;
    }

    public static AppPrefs getInstance() {
        // Needs ValutXApp.instance to be non-null when called.
        return new AppPrefs(0, ValutXApp.instance);
    }

    public static AppPrefs prefs() { return getInstance(); }

    public static boolean isNotification(Bundle bundle) {
        // A "1" under either key marks a notification. A missing key gives null, which never
        // equals "1", so it reads as false.
        return "1".equals(bundle.getString("gcm.n.e")) || "1".equals(bundle.getString("gcm.notification.e"));
    }

    private SharedPreferences.Editor edit() {
        return ((SharedPreferences) delegate).edit();
    }

    /**
     * Takes the value before the key, unlike the other puts.
     */
    public void putInt(int value, String key) {
        edit().putInt(key, value).apply();
    }

    public void putLong(String key, long value) {
        edit().putLong(key, value).apply();
    }

    public void putString(String key, String value) {
        edit().putString(key, value).apply();
    }

    public void putBoolean(String key, boolean value) {
        edit().putBoolean(key, value).apply();
    }

    // "" when nothing is stored.
    public String getString(String key) {
        // A Bundle delegate is checked first. Any other delegate must be SharedPreferences, or the
        // cast throws.
        if (delegate instanceof Bundle) {
            return ((Bundle) delegate).getString(key, "");
        }
        return ((SharedPreferences) delegate).getString(key, "");
    }

    public void putObject(String key, Object value) {
        // Stored as a JSON string under key, so getString on the same key returns the raw JSON.
        putString(key, toJson(value).toString());
    }

    // With nothing stored, an object with its default field values.
    public Object getObject(Class cls, String key) {
        String json = getString(key);
        try {
            // Even with nothing stored, cls is still instantiated, so callers always get an
            // object. Malformed JSON or a missing no-arg constructor becomes an
            // IllegalStateException carrying the key.
            return fromJson(cls, json.isEmpty() ? new JSONObject() : new JSONObject(json));
        } catch (Exception e) {
            throw new IllegalStateException(key, e);
        }
    }

    public void putList(String key, ArrayList list) {
        JSONArray array = new JSONArray();
        for (Object item : list) {
            // Strings, numbers and booleans stay primitive; other objects become JSON objects.
            array.put(toJson(item));
        }
        putString(key, array.toString());
    }

    // Empty when nothing is stored.
    public ArrayList getList(Class cls, String key) {
        String json = getString(key);
        ArrayList list = new ArrayList();
        try {
            JSONArray array = new JSONArray(json.isEmpty() ? "[]" : json);
            for (int i = 0; i < array.length(); i++) {
                Object item = array.get(i);
                // Primitive elements are kept as they are, and only JSON objects become cls
                // instances, so the list can mix types.
                list.add(item instanceof JSONObject ? fromJson(cls, (JSONObject) item) : item);
            }
        } catch (Exception e) {
            throw new IllegalStateException(key, e);
        }
        return list;
    }

    private static Object toJson(Object value) {
        // Primitives pass through unchanged, because JSONArray stores them directly.
        if (value instanceof String || value instanceof Number || value instanceof Boolean) {
            return value;
        }
        JSONObject json = new JSONObject();
        try {
            // getFields lists public fields only, inherited ones included, so non-public state is
            // not saved.
            for (Field f : value.getClass().getFields()) {
                if (!Modifier.isStatic(f.getModifiers())) {
                    // JSONObject.put with null removes the key, so null fields are left out. On
                    // reading, they keep the constructor's value.
                    json.put(f.getName(), f.get(value));
                }
            }
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    private static Object fromJson(Class cls, JSONObject json) throws Exception {
        Object o = cls.getDeclaredConstructor().newInstance();
        for (Field f : cls.getFields()) {
            String n = f.getName();
            // Final fields are skipped, and absent names keep the constructor's value; for
            // example, UpdateInfo's "" defaults survive missing keys.
            if (Modifier.isStatic(f.getModifiers()) || Modifier.isFinal(f.getModifiers()) || !json.has(n)) {
                continue;
            }
            Class t = f.getType();
            if (t == int.class) {
                // getInt coerces, so a stored 3.0 or "3" reads as 3. A value that is not a number
                // throws and aborts the whole read.
                f.setInt(o, json.getInt(n));
            } else if (t == long.class) {
                f.setLong(o, json.getLong(n));
            } else if (t == boolean.class) {
                f.setBoolean(o, json.getBoolean(n));
            } else if (t == String.class) {
                // Checks isNull first so JSON null becomes Java null rather than the text "null".
                f.set(o, json.isNull(n) ? null : json.getString(n));
            } else {
                // Other types get the raw JSON value, which must be assignable to the field or set
                // throws.
                f.set(o, json.get(n));
            }
        }
        return o;
    }
}
