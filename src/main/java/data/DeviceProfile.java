/*
 * Lazy singleton. When first built it gathers the device id, brand, model, OS release and app
 * version, and it holds a mutable value that save writes to AppPrefs.
 */
package data;

import android.os.Build;

import app.ValutXApp;

import device.DeviceInfo;

import prefs.AppPrefs;

// What the app reports about this device, plus one stored profile value.
public final class DeviceProfile {
    public static final ProfileState state = new ProfileState();
    private static DeviceProfile instance;

    public String value;
    /**
     * Field initializers run before the constructor body and call into ValutXApp.instance, so the
     * application must exist before the first getInstance.
     */
    public final String deviceId = DeviceInfo.getDeviceId();
    public final String brand = Build.BRAND;
    public final String model = Build.MODEL;
    public final String osVersion = Build.VERSION.RELEASE;
    public String appVersion = "";

    private DeviceProfile() {
        try {
            ValutXApp app = ValutXApp.instance;
            // Any failure leaves appVersion as "".
            appVersion = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionName;
        } catch (Exception ignored) {
        }
    }

    public static DeviceProfile getInstance() {
        if (instance == null) {
            instance = new DeviceProfile();
        }
        return instance;
    }

    /**
     * Returns the same instance as getInstance.
     */
    public static DeviceProfile profile() {
        return getInstance();
    }

    public static void save() {
        // Stored under this class's name; value stays null until it is assigned.
        AppPrefs.getInstance().putString(DeviceProfile.class.getName(), getInstance().value);
    }
}
