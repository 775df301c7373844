/*
 * Static start-up flags; isReady reads the splash flag from AppPrefs' SharedPreferences.
 */
package appdata;

import android.content.SharedPreferences;

import prefs.AppPrefs;

import strings.StringDecoder;

public final class AppState {
    // The config text last accepted for the tunnel; TaskDispatcher case 5 starts it again.
    public static String configText;

    // Set by isReady(); while it is false, the splash waits behind its panel.
    public static boolean ready;

    public static boolean initialized;

    // Ready once the splash has moved on and stored its flag as false; a first run is not ready.
    public static boolean isReady() {
        // The flag defaults to true when absent, so negating it makes a missing flag read as not
        // ready. Every call also overwrites ready.
        ready = !((SharedPreferences) AppPrefs.getInstance().delegate)
                .getBoolean(StringDecoder.decode(-280517343106007L), true);
        return ready;
    }

    // Purchase check: nothing here is bought, so the app always counts as unpaid.
    public static boolean isAdFree() {
        return false;
    }
}
