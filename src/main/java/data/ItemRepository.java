/*
 * Reads the catalog list from AppPrefs and looks entries up by key.
 */
package data;

import java.util.ArrayList;

import prefs.AppPrefs;

/**
 * Catalog entries, kept as a list in the app's preferences under KEY (AppPrefs.putList).
 */
public final class ItemRepository {
    public static final String KEY = "catalog_items";

    public static ArrayList getItems() {
        return AppPrefs.getInstance().getList(CatalogItem.class, KEY);
    }

    public static CatalogItem findItem(String key, ArrayList items) {
        // Linear search that returns the first matching entry, or null. key must be non-null,
        // since it is the receiver of equals.
        for (Object o : items) {
            CatalogItem item = (CatalogItem) o;
            if (key.equals(item.key)) return item;
        }
        return null;
    }
}
