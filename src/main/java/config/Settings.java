/*
 * Reads the chosen location name under KEY from AppPrefs' SharedPreferences.
 */
package config;

import android.content.SharedPreferences;

import prefs.AppPrefs;

public final class Settings {
    // AppPrefs key of the chosen location name (the text of the VcA row tapped last).
    public static final String KEY = "selected_server";

    // "" until a location is chosen.
    public static String getSelectedServer() {
        // A missing key returns the "" default rather than null.
        return ((SharedPreferences) AppPrefs.getInstance().delegate).getString(KEY, "");
    }
}
