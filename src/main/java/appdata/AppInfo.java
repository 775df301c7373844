/*
 * Lazy singleton. Its construction reads a random UUID stored in AppPrefs under this class's name,
 * or creates and stores one on first run.
 */
package appdata;

import java.util.UUID;

import prefs.AppPrefs;

public final class AppInfo {
    public static int mode;
    private static AppInfo instance;

    // A key made once per install and kept in the prefs.
    public final String userKey;

    private AppInfo() {
        String key = AppPrefs.getInstance().getString(AppInfo.class.getName());
        // An empty stored string counts as absent. The new key is saved, so later runs read the
        // same value.
        if (key.isEmpty()) {
            key = UUID.randomUUID().toString();
            AppPrefs.getInstance().putString(AppInfo.class.getName(), key);
        }
        userKey = key;
    }

    public static AppInfo getInstance() {
        if (instance == null) {
            instance = new AppInfo();
        }
        return instance;
    }
}
