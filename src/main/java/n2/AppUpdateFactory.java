/*
 * Single static slot, null until something outside this class sets it.
 */
package n2;

import prefs.AppPrefs;

/** Holds the update-service factory that HoA creates once under this class's lock. */
public final class AppUpdateFactory {
    public static AppPrefs instance;
}
