/*
 * Loads the stored settings list and looks up an entry by its key.
 */
package models;

import java.util.ArrayList;

import prefs.AppPrefs;

/**
 * The stored list of settings (SettingItem key/value pairs).
 */
public final class SettingStore {
    public static final String KEY = "settings";

    public static ArrayList loadAll() {
        return AppPrefs.getInstance().getList(SettingItem.class, KEY);
    }

    /**
     * Linear scan that returns the first match, so a later duplicate key is never found. Returns
     * null when absent; a null key throws.
     */
    public static SettingItem find(String key, ArrayList items) {
        for (Object item : items) {
            if (key.equals(((SettingItem) item).key)) {
                return (SettingItem) item;
            }
        }
        return null;
    }
}
