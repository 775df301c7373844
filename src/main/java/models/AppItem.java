/*
 * Mutable row that ListenerHolder fills with label, icon and package name.
 */
package models;

import android.graphics.drawable.Drawable;

// One installed app in the filter list (BPA).
public final class AppItem {
    public String name;
    public Drawable icon;
    public String packageName;
}
